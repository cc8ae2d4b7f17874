/*
 * Builds the CommonDetailActivity's dependencies from a single CommonDetailModule: a Builder
 * collects the module, build checks that it was given, and inject writes a presenter and a biz
 * into the activity. The module is kept for the component's life. Every inject call creates a new
 * SquarePresenter around the view the module provides, so reusing one component for two activities
 * gives each its own presenter.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.CommonDetailActivity;
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.CommonDetailModule;
import com.lorviza.psychological.ui.activity.square.module.CommonDetailModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerCommonDetailComponent implements CommonDetailComponent {
    private CommonDetailModule commonDetailModule;

    private DaggerCommonDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls provideView on each invocation and wraps the result; no presenter is cached in the
     * component.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(commonDetailModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.commonDetailModule = builder.commonDetailModule;
    }

    @Override
    public void inject(CommonDetailActivity activity) {
        injectCommonDetailActivity(activity);
    }

    private CommonDetailActivity injectCommonDetailActivity(CommonDetailActivity instance) {
        // The presenter is set first, then the biz obtained from the module's ProvideBiz factory
        // using the same module instance.
        CommonDetailActivity_MembersInjector.injectPresenter(instance, getSquarePresenter());
        CommonDetailActivity_MembersInjector.injectBiz(instance, CommonDetailModule_ProvideBizFactory.proxyProvideBiz(commonDetailModule));
        return instance;
    }

    public static final class Builder {
        private CommonDetailModule commonDetailModule;

        private Builder() {
        }

        public CommonDetailComponent build() {
            // Rejects build without a module, so commonDetailModule is never null once the
            // component exists.
            if (commonDetailModule == null) {
                throw new IllegalStateException(CommonDetailModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonDetailComponent(this);
        }

        public Builder commonDetailModule(CommonDetailModule commonDetailModule) {
            this.commonDetailModule = Preconditions.checkNotNull(commonDetailModule);
            return this;
        }
    }
}
