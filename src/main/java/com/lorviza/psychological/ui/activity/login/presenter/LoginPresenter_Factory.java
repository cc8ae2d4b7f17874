/*
 * Dagger Factory that builds a LoginPresenter from a Provider of LoginContract.View. Each call to
 * get() asks the provider for a view and constructs a new presenter, with nothing cached between
 * calls.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.lorviza.psychological.ui.activity.login.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<LoginContract.View> viewProvider;

    public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LoginPresenter get() {
        return provideInstance(viewProvider);
    }

    public static LoginPresenter provideInstance(
            Provider<LoginContract.View> viewProvider) {
        return new LoginPresenter(viewProvider.get());
    }

    public static LoginPresenter_Factory create(
            Provider<LoginContract.View> viewProvider) {
        return new LoginPresenter_Factory(viewProvider);
    }

    /**
     * Builds a presenter straight from a view without going through a Provider.
     */
    public static LoginPresenter newLoginPresenter(LoginContract.View view) {
        return new LoginPresenter(view);
    }
}
