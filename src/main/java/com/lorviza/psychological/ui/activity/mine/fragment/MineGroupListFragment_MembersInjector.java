/*
 * Fills the presenter and biz fields of a MineGroupListFragment. The instance holds a provider for
 * each value, and injectMembers asks each for a value and hands it to the matching static setter.
 * Components with values already in hand can call the static setters directly, without going
 * through providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineGroupListFragment_MembersInjector implements MembersInjector<MineGroupListFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineGroupListFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineGroupListFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineGroupListFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineGroupListFragment instance) {
        // The providers are asked on every injection, so whether fragments share these objects
        // depends entirely on them.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Stores the given presenter with no null check.
     */
    public static void injectPresenter(MineGroupListFragment instance,
                                       MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineGroupListFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
