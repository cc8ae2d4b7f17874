/*
 * Fills the presenter and biz fields of a SettingAct from two providers, with one get from each
 * per injection. The static inject methods write a single field directly, which is why those
 * fields cannot be private.
 */
package com.lorviza.psychological.ui.activity.setting;

import com.lorviza.psychological.ui.activity.setting.biz.SettingBiz;
import com.lorviza.psychological.ui.activity.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAct_MembersInjector implements MembersInjector<SettingAct> {
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<SettingBiz> bizProvider;

    public SettingAct_MembersInjector(Provider<SettingPresenter> presenterProvider, Provider<SettingBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<SettingAct> create(Provider<SettingPresenter> presenterProvider, Provider<SettingBiz> bizProvider) {
        return new SettingAct_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(SettingAct instance) {
        // Presenter is set before biz, but neither depends on the other here; SettingAct links
        // them later in setup.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(SettingAct instance, SettingPresenter presenter) {
        instance.presenter = presenter;
    }


    public static void injectBiz(SettingAct instance, SettingBiz biz) {
        instance.biz = biz;
    }
}
