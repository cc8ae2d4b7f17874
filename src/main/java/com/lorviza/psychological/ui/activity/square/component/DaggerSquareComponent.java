/*
 * Gives a SquareFragment its SquarePresenter and biz, taking both from the SquareModule registered
 * on its Builder. The Builder requires the module before build; afterwards the component keeps it
 * and reads from it on every inject. Each injection constructs a new presenter around the module's
 * provideView result, then assigns the biz from the module's ProvideBiz factory.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.SquareModule;
import com.lorviza.psychological.ui.activity.square.module.SquareModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerSquareComponent implements SquareComponent {
    private SquareModule squareModule;

    private DaggerSquareComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter per call, so repeated injection replaces the fragment's presenter
     * rather than reusing it.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(squareModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.squareModule = builder.squareModule;
    }

    @Override
    public void inject(SquareFragment fragment) {
        injectSquareFragment(fragment);
    }

    private SquareFragment injectSquareFragment(SquareFragment instance) {
        // Sets the presenter field first, then the biz field, through the static setters of
        // SquareFragment_MembersInjector.
        SquareFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
        SquareFragment_MembersInjector.injectBiz(instance, SquareModule_ProvideBizFactory.proxyProvideBiz(squareModule));
        return instance;
    }

    public static final class Builder {
        private SquareModule squareModule;

        private Builder() {
        }

        public SquareComponent build() {
            // Refuses to build without a module, putting SquareModule's canonical class name in
            // the exception.
            if (squareModule == null) {
                throw new IllegalStateException(SquareModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSquareComponent(this);
        }

        public Builder squareModule(SquareModule squareModule) {
            this.squareModule = Preconditions.checkNotNull(squareModule);
            return this;
        }
    }
}
