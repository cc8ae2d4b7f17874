/*
 * Implements SearchComponent: the module given to its Builder supplies both the view for a new
 * SearchPresenter and the biz set on a SearchAct. Use builder(), searchModule(module), build(),
 * then inject(act); build() throws IllegalStateException if the module was never set.
 */
package com.lorviza.psychological.ui.activity.search.component;

import com.lorviza.psychological.ui.activity.search.SearchAct;
import com.lorviza.psychological.ui.activity.search.SearchAct_MembersInjector;
import com.lorviza.psychological.ui.activity.search.module.SearchModule;
import com.lorviza.psychological.ui.activity.search.module.SearchModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.search.module.SearchModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.search.presenter.SearchPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerSearchComponent implements SearchComponent {

    /**
     * Assigned once in initialize and read on every inject.
     */
    private SearchModule searchModule;

    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.searchModule = builder.searchModule;
    }

    @Override
    public void inject(SearchAct act) {
        injectSearchAct(act);
    }

    private SearchAct injectSearchAct(SearchAct act) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        SearchAct_MembersInjector.injectPresenter(act, SearchPresenter_Factory.newSearchPresenter(
                SearchModule_ProvideViewFactory.proxyProvideView(searchModule)));
        // 通过注入方式，由Module生成Biz
        SearchAct_MembersInjector.injectBiz(act, SearchModule_ProvideBizFactory.proxyProvideBiz(searchModule));
        // Returns the same activity it was given; inject discards it.
        return act;
    }

    public static final class Builder {
        private SearchModule searchModule;

        private Builder() {
        }

        /**
         * The only path to a component, since its constructor is private and takes this builder.
         */
        public SearchComponent build() {
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }

        public Builder searchModule(SearchModule searchModule) {
            // Preconditions.checkNotNull throws NullPointerException on a null module, so a null
            // never reaches build().
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }
    }
}
