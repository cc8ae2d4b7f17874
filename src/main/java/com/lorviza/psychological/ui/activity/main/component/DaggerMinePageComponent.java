/*
 * Injects a MinePageFragment with a presenter and a MainBiz, both taken from a single
 * MinePageModule, using Dagger. builder() returns a Builder that needs the module before build.
 * The component then stores the module, and every inject call asks it again for a view, which goes
 * into a fresh MainPresenter, and for a biz. Both go to the fragment through its members injector.
 */
package com.lorviza.psychological.ui.activity.main.component;

import com.lorviza.psychological.ui.activity.main.module.MinePageModule;
import com.lorviza.psychological.ui.activity.main.module.MinePageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;
import com.lorviza.psychological.ui.activity.main.x.MinePageFragment;
import com.lorviza.psychological.ui.activity.main.x.MinePageFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerMinePageComponent implements MinePageComponent {
    // Set once by initialize. The Builder's build check means it is non-null from then on.
    private MinePageModule minePageModule;

    private DaggerMinePageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** get 获取 MainPresenter */
    private MainPresenter getMainPresenter() {
        // A new MainPresenter on every inject. Any reuse of the view is left to the module's
        // provideView.
        return new MainPresenter(minePageModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.minePageModule = builder.minePageModule;
    }

    /** inject 注入 MinePageFragment */
    @Override
    public void inject(MinePageFragment minePageFragment) {
        injectMinePageFragment(minePageFragment);
    }

    /** injectMinePageFragment 注入 MinePageFragment */
    private MinePageFragment injectMinePageFragment(MinePageFragment instance) {
        // The presenter is injected first. A null from provideBiz makes the second step throw,
        // which leaves the fragment holding only the presenter.
        MinePageFragment_MembersInjector.injectPresenter(instance, getMainPresenter());
        MinePageFragment_MembersInjector.injectBiz(instance, MinePageModule_ProvideBizFactory.proxyProvideBiz(minePageModule));
        return instance;
    }

    public static final class Builder {

        private MinePageModule minePageModule;

        private Builder() {
        }

        public MinePageComponent build() {
            // Fails fast with IllegalStateException. Without this, the first inject would fail
            // instead, when it uses the missing module.
            if (minePageModule == null) {
                throw new IllegalStateException(MinePageModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMinePageComponent(this);
        }

        public Builder minePageModule(MinePageModule minePageModule) {
            // Null is rejected here with NullPointerException, so the build check only catches a
            // setter that was never called.
            this.minePageModule = Preconditions.checkNotNull(minePageModule);
            return this;
        }
    }
}
