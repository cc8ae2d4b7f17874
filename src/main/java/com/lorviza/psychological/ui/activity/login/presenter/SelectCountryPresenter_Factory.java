/*
 * Dagger Factory for SelectCountryPresenter that holds a Provider of SelectCountryContract.View.
 * Every get() takes a fresh view from it and constructs a new presenter.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.lorviza.psychological.ui.activity.login.contract.SelectCountryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectCountryPresenter_Factory implements Factory<SelectCountryPresenter> {
    private final Provider<SelectCountryContract.View> viewProvider;

    public SelectCountryPresenter_Factory(Provider<SelectCountryContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SelectCountryPresenter get() {
        return provideInstance(viewProvider);
    }

    public static SelectCountryPresenter provideInstance(
            Provider<SelectCountryContract.View> viewProvider) {
        return new SelectCountryPresenter(viewProvider.get());
    }

    public static SelectCountryPresenter_Factory create(
            Provider<SelectCountryContract.View> provider) {
        // Wraps the given provider in a new factory.
        return new SelectCountryPresenter_Factory(provider);
    }

    /**
     * Builds the presenter directly from a view, bypassing the provider.
     */
    public static SelectCountryPresenter newSelectCountryPresenter(SelectCountryContract.View view) {
        return new SelectCountryPresenter(view);
    }
}
