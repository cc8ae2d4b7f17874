/*
 * Dagger Factory for SelectCityPresenter that holds a Provider of SelectCityContract.View. On each
 * get() it pulls a view from the provider and builds a new presenter.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.lorviza.psychological.ui.activity.login.contract.SelectCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
    private final Provider<SelectCityContract.View> viewProvider;

    public SelectCityPresenter_Factory(Provider<SelectCityContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SelectCityPresenter get() {
        return provideInstance(viewProvider);
    }

    public static SelectCityPresenter provideInstance(
            Provider<SelectCityContract.View> viewProvider) {
        return new SelectCityPresenter(viewProvider.get());
    }

    /**
     * Wraps the given provider in a new factory.
     */
    public static SelectCityPresenter_Factory create(
            Provider<SelectCityContract.View> provider) {
        return new SelectCityPresenter_Factory(provider);
    }

    /**
     * Skips the provider and builds the presenter directly from the view passed in.
     */
    public static SelectCityPresenter newSelectCityPresenter(SelectCityContract.View view) {
        return new SelectCityPresenter(view);
    }
}
