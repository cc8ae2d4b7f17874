/*
 * Builds SettingPresenter objects from a provider of the settings view. Each get call fetches a
 * view and constructs a new presenter; newSettingPresenter does the same from a view passed
 * directly.
 */
package com.lorviza.psychological.ui.activity.setting.presenter;

import com.lorviza.psychological.ui.activity.setting.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {

    private final Provider<SettingContract.View> viewProvider;

    public SettingPresenter_Factory(Provider<SettingContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SettingPresenter get() {
        return provideInstance(viewProvider);
    }

    public static SettingPresenter provideInstance(Provider<SettingContract.View> viewProvider) {
        // Only the view is wired here; the result's biz stays null until setBiz is called on it.
        return new SettingPresenter(viewProvider.get());
    }

    public static SettingPresenter_Factory create(Provider<SettingContract.View> viewProvider) {
        return new SettingPresenter_Factory(viewProvider);
    }

    public static SettingPresenter newSettingPresenter(SettingContract.View view) {
        return new SettingPresenter(view);
    }
}
