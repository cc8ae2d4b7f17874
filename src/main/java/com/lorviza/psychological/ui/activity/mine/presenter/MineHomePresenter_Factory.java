/*
 * Builds MineHomePresenter instances from a provider of MineHomeContract.View. get() resolves the
 * view through the provider and passes it to the presenter constructor.
 */
package com.lorviza.psychological.ui.activity.mine.presenter;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineHomePresenter_Factory implements Factory<MineHomePresenter> {
    private final Provider<MineHomeContract.View> viewProvider;

    public MineHomePresenter_Factory(Provider<MineHomeContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public MineHomePresenter get() {
        return provideInstance(viewProvider);
    }

    /**
     * Calls viewProvider.get() once per presenter, so each call builds a fresh MineHomePresenter
     * around whatever view the provider yields at that moment; nothing is cached here.
     */
    public static MineHomePresenter provideInstance(Provider<MineHomeContract.View> viewProvider) {
        return new MineHomePresenter(viewProvider.get());
    }

    public static MineHomePresenter_Factory create(Provider<MineHomeContract.View> viewProvider) {
        return new MineHomePresenter_Factory(viewProvider);
    }

    /**
     * Skips the provider entirely, for callers that already hold a view instance.
     */
    public static MineHomePresenter newMineHomePresenter(MineHomeContract.View view) {
        return new MineHomePresenter(view);
    }
}
