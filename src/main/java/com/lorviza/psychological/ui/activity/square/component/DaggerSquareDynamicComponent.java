/*
 * Equips a SquareDynamicFragment with a presenter and a biz object derived from one
 * SquareDynamicModule. The caller chains builder, squareDynamicModule and build, then calls
 * inject; build throws if the module step was skipped. The module stays in the component for its
 * lifetime, and each inject call constructs a new SquarePresenter from the view the module
 * supplies at that time before setting the biz.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.fragment.SquareDynamicFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SquareDynamicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.SquareDynamicModule;
import com.lorviza.psychological.ui.activity.square.module.SquareDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerSquareDynamicComponent implements SquareDynamicComponent {
    private SquareDynamicModule squareDynamicModule;

    private DaggerSquareDynamicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls provideView anew on each use and wraps it, so no presenter is shared between
     * injections.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(squareDynamicModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.squareDynamicModule = builder.squareDynamicModule;
    }

    @Override
    public void inject(SquareDynamicFragment fragment) {
        injectSquareDynamicFragment(fragment);
    }

    private SquareDynamicFragment injectSquareDynamicFragment(SquareDynamicFragment instance) {
        SquareDynamicFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
        // The biz comes from SquareDynamicModule_ProvideBizFactory applied to the stored module,
        // after the presenter is already set.
        SquareDynamicFragment_MembersInjector.injectBiz(instance, SquareDynamicModule_ProvideBizFactory.proxyProvideBiz(squareDynamicModule));
        return instance;
    }

    public static final class Builder {
        private SquareDynamicModule squareDynamicModule;

        private Builder() {
        }

        public SquareDynamicComponent build() {
            if (squareDynamicModule == null) {
                throw new IllegalStateException(SquareDynamicModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSquareDynamicComponent(this);
        }

        public Builder squareDynamicModule(SquareDynamicModule squareDynamicModule) {
            // Passing null throws NullPointerException immediately; a later call replaces any
            // module set earlier.
            this.squareDynamicModule = Preconditions.checkNotNull(squareDynamicModule);
            return this;
        }
    }
}
