package com.lorviza.psychological.ui.activity.main.component;

import com.lorviza.psychological.ui.activity.main.MainAct;
import com.lorviza.psychological.ui.activity.main.MainAct_MembersInjector;
import com.lorviza.psychological.ui.activity.main.module.MainModule;
import com.lorviza.psychological.ui.activity.main.module.MainModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.main.module.MainModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Holds one MainModule and uses it to fill the presenter and biz fields of the MainAct passed to
 * inject.
 */
public final class DaggerMainComponent implements MainComponent {
    private MainModule mainModule;

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.mainModule = builder.mainModule;
    }

    @Override
    public void inject(MainAct mainAct) {
        injectMainAct(mainAct);
    }

    private MainAct injectMainAct(MainAct instance) {
        MainAct_MembersInjector.injectPresenter(instance,
                MainPresenter_Factory.newMainPresenter(MainModule_ProvideViewFactory.proxyProvideView(mainModule)));
        MainAct_MembersInjector.injectBiz(instance, MainModule_ProvideBizFactory.proxyProvideBiz(mainModule));
        return instance;
    }

    public static final class Builder {

        private MainModule mainModule;

        private Builder() {
        }

        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }
    }
}
