/*
 * Fills the presenter and biz fields of a MineDynamicFragment. Each instance keeps two providers,
 * and injectMembers asks each one for a value and hands it to the matching static setter. A caller
 * that already holds the values can use the static setters directly and skip the providers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDynamicFragment_MembersInjector implements MembersInjector<MineDynamicFragment> {
    private final Provider<MineHomePresenter> presenterProvider;

    private final Provider<MineHomeBiz> bizProvider;

    public MineDynamicFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<MineDynamicFragment> create(Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
        return new MineDynamicFragment_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(MineDynamicFragment instance) {
        // Values are requested anew on each injection; whether they are shared instances depends
        // only on the providers.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Plain field assignment; a null presenter is stored without complaint.
     */
    public static void injectPresenter(MineDynamicFragment instance, MineHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(MineDynamicFragment instance, MineHomeBiz biz) {
        instance.biz = biz;
    }
}
