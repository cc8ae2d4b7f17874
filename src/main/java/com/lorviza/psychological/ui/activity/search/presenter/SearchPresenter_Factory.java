/*
 * Builds SearchPresenter objects for Dagger: get asks the stored view provider for a view and
 * wraps it in a new presenter, and the static methods do the same construction from a provider or
 * from a view already in hand.
 */
package com.lorviza.psychological.ui.activity.search.presenter;

import com.lorviza.psychological.ui.activity.search.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<SearchContract.View> viewProvider;

    public SearchPresenter_Factory(Provider<SearchContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SearchPresenter get() {
        return provideInstance(viewProvider);
    }

    /**
     * Each call builds a new presenter and reads the provider once; nothing is cached here.
     */
    public static SearchPresenter provideInstance(Provider<SearchContract.View> viewProvider) {
        return new SearchPresenter(viewProvider.get());
    }

    public static SearchPresenter_Factory create(Provider<SearchContract.View> viewProvider) {
        return new SearchPresenter_Factory(viewProvider);
    }

    public static SearchPresenter newSearchPresenter(SearchContract.View view) {
        return new SearchPresenter(view);
    }
}
