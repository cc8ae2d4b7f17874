/*
 * Fills the presenter and biz fields of a MineFriendFragment. Each instance wraps two providers,
 * and injectMembers asks each for a value and hands it to the matching static setter. A caller
 * holding ready values can skip the providers and use the static setters directly.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFriendFragment_MembersInjector implements MembersInjector<MineFriendFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineFriendFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineFriendFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineFriendFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineFriendFragment instance) {
        // Values are fetched from the providers on each call, so any reuse across fragments comes
        // from the providers.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Assigns the presenter exactly as passed, null included.
     */
    public static void injectPresenter(MineFriendFragment instance,
                                       MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineFriendFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
