/*
 * Dagger Factory for SplashPresenter that holds a Provider of SplashContract.View. Each get() asks
 * it for a view and constructs a new presenter, so nothing is shared between calls.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.lorviza.psychological.ui.activity.login.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<SplashContract.View> viewProvider;

    public SplashPresenter_Factory(Provider<SplashContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SplashPresenter get() {
        return provideInstance(viewProvider);
    }

    public static SplashPresenter provideInstance(
            Provider<SplashContract.View> viewProvider) {
        return new SplashPresenter(viewProvider.get());
    }

    public static SplashPresenter_Factory create(
            Provider<SplashContract.View> viewProvider) {
        // Wraps the given provider in a new factory.
        return new SplashPresenter_Factory(viewProvider);
    }

    /**
     * Builds the presenter directly from a view, without a Provider.
     */
    public static SplashPresenter newSplashPresenter(SplashContract.View view) {
        return new SplashPresenter(view);
    }
}
