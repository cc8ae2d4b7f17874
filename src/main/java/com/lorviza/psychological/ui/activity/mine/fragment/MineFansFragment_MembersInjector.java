/*
 * Fills the presenter and biz fields of a MineFansFragment. An instance stores one provider per
 * value, and injectMembers asks each for a value and hands it to the matching static setter. Code
 * that already holds the values can call the static setters itself without creating providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFansFragment_MembersInjector implements MembersInjector<MineFansFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineFansFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineFansFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineFansFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineFansFragment instance) {
        // Each injection asks the providers again, so any sharing of presenter or biz between
        // fragments is decided by the providers.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Stores whatever it is given, null included, with no check.
     */
    public static void injectPresenter(MineFansFragment instance,
                                       MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineFansFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
