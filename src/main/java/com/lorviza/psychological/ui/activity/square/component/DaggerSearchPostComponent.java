/*
 * Injects a SearchPostFragment with a SquarePresenter and a biz value, both produced from the
 * SearchPostModule given to its Builder. Usage runs builder, searchPostModule, build, then inject;
 * skipping the module makes build throw. The component keeps one module and creates the presenter
 * anew on each inject call, so fragments injected through one component do not share a presenter.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.fragment.SearchPostFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SearchPostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.SearchPostModule;
import com.lorviza.psychological.ui.activity.square.module.SearchPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchPostComponent implements SearchPostComponent {
    private SearchPostModule searchPostModule;

    private DaggerSearchPostComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call invokes provideView on the stored module and wraps the result in a new presenter.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(searchPostModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.searchPostModule = builder.searchPostModule;
    }

    @Override
    public void inject(SearchPostFragment fragment) {
        injectSearchPostFragment(fragment);
    }

    private SearchPostFragment injectSearchPostFragment(SearchPostFragment instance) {
        // The presenter is assigned before the biz; the biz comes from
        // SearchPostModule_ProvideBizFactory called with the same module.
        SearchPostFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
        SearchPostFragment_MembersInjector.injectBiz(instance, SearchPostModule_ProvideBizFactory.proxyProvideBiz(searchPostModule));
        return instance;
    }

    public static final class Builder {
        private SearchPostModule searchPostModule;

        private Builder() {
        }

        public SearchPostComponent build() {
            if (searchPostModule == null) {
                throw new IllegalStateException(SearchPostModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchPostComponent(this);
        }

        public Builder searchPostModule(SearchPostModule searchPostModule) {
            // Null is rejected with NullPointerException, so a later build failure can only mean
            // this setter was never called.
            this.searchPostModule = Preconditions.checkNotNull(searchPostModule);
            return this;
        }
    }
}
