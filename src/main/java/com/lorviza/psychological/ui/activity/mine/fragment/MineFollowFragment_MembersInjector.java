/*
 * Fills the presenter and biz fields of a MineFollowFragment. The instance keeps two providers,
 * and injectMembers asks each one for a value and hands it to the matching static setter. The
 * static setters can also be called directly by code that already has both values, skipping the
 * providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFollowFragment_MembersInjector implements MembersInjector<MineFollowFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineFollowFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineFollowFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineFollowFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineFollowFragment instance) {
        // Providers are consulted on every injection, so instance sharing is determined by them
        // rather than by this class.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectPresenter(MineFollowFragment instance,
                                       MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineFollowFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
