/*
 * Fills the presenter and biz fields of a MineAnonymousPostFragment. An instance holds one
 * provider for each value, and injectMembers asks each provider for a value and hands it to the
 * matching static setter. Callers that already hold the values, such as a component, can call the
 * static setters directly without creating providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAnonymousPostFragment_MembersInjector implements MembersInjector<MineAnonymousPostFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineAnonymousPostFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineAnonymousPostFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineAnonymousPostFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineAnonymousPostFragment instance) {
        // The providers are queried on every call, so whether fragments share a presenter or biz
        // is up to the providers, not this class.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Writes the value as given, null included, with no check.
     */
    public static void injectPresenter(MineAnonymousPostFragment instance,
                                       MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineAnonymousPostFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
