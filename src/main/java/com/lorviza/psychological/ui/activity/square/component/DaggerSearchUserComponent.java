/*
 * Fills in the presenter and biz fields of a SearchUserFragment from the SearchUserModule passed
 * to its Builder. The builder rejects a null module and build rejects a missing one, so the
 * finished component always holds a module. Every inject call constructs a new SquarePresenter
 * from the module's provideView, then sets the biz from the module's ProvideBiz factory.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.fragment.SearchUserFragment;
import com.lorviza.psychological.ui.activity.square.fragment.SearchUserFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.SearchUserModule;
import com.lorviza.psychological.ui.activity.square.module.SearchUserModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchUserComponent implements SearchUserComponent {
    private SearchUserModule searchUserModule;

    private DaggerSearchUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No scoping here: two inject calls produce two distinct presenter objects.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(searchUserModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.searchUserModule = builder.searchUserModule;
    }

    @Override
    public void inject(SearchUserFragment fragment) {
        injectSearchUserFragment(fragment);
    }

    private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
        SearchUserFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
        SearchUserFragment_MembersInjector.injectBiz(instance, SearchUserModule_ProvideBizFactory.proxyProvideBiz(searchUserModule));
        return instance;
    }

    public static final class Builder {
        private SearchUserModule searchUserModule;

        private Builder() {
        }

        public SearchUserComponent build() {
            // Calling build before searchUserModule leads to an IllegalStateException rather than
            // a component with a null module.
            if (searchUserModule == null) {
                throw new IllegalStateException(SearchUserModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchUserComponent(this);
        }

        public Builder searchUserModule(SearchUserModule searchUserModule) {
            // Returns the same builder so the setter can be chained with build.
            this.searchUserModule = Preconditions.checkNotNull(searchUserModule);
            return this;
        }
    }
}
