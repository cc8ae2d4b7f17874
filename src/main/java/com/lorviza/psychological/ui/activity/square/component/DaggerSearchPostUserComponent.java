/*
 * Provides SearchPostAndUserActivity with its presenter and biz, using one SearchPostUserModule
 * supplied through the Builder. This path bypasses the providers of
 * SearchPostAndUserActivity_MembersInjector and calls its static setters directly with values
 * built here. Build refuses to run without a module, and the stored module is consulted again on
 * every inject call, so each injection gets a newly constructed SquarePresenter.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.SearchPostAndUserActivity;
import com.lorviza.psychological.ui.activity.square.SearchPostAndUserActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.SearchPostUserModule;
import com.lorviza.psychological.ui.activity.square.module.SearchPostUserModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchPostUserComponent implements SearchPostUserComponent {
    private SearchPostUserModule searchPostUserModule;

    private DaggerSearchPostUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the module's provideView result in a new SquarePresenter on each call; nothing is
     * cached.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(searchPostUserModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.searchPostUserModule = builder.searchPostUserModule;
    }

    @Override
    public void inject(SearchPostAndUserActivity activity) {
        injectSearchPostAndUserActivity(activity);
    }

    private SearchPostAndUserActivity injectSearchPostAndUserActivity(SearchPostAndUserActivity instance) {
        // The presenter is set first, then the biz obtained from
        // SearchPostUserModule_ProvideBizFactory with the stored module.
        SearchPostAndUserActivity_MembersInjector.injectPresenter(instance, getSquarePresenter());
        SearchPostAndUserActivity_MembersInjector.injectBiz(instance, SearchPostUserModule_ProvideBizFactory.proxyProvideBiz(searchPostUserModule));
        return instance;
    }

    public static final class Builder {
        private SearchPostUserModule searchPostUserModule;

        private Builder() {
        }

        public SearchPostUserComponent build() {
            // Throws IllegalStateException with the module's canonical class name when
            // searchPostUserModule was never set.
            if (searchPostUserModule == null) {
                throw new IllegalStateException(SearchPostUserModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchPostUserComponent(this);
        }

        public Builder searchPostUserModule(SearchPostUserModule searchPostUserModule) {
            this.searchPostUserModule = Preconditions.checkNotNull(searchPostUserModule);
            return this;
        }
    }
}
