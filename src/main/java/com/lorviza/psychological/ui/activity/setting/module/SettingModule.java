/*
 * Dagger module that supplies the settings view handed to its constructor and a SettingBiz; the
 * component builds SettingPresenter and SettingAct's members from these two bindings.
 */
package com.lorviza.psychological.ui.activity.setting.module;

import com.lorviza.psychological.ui.activity.setting.biz.SettingBiz;
import com.lorviza.psychological.ui.activity.setting.contract.SettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    /**
     * Returned unchanged by provideView; a null here passes construction but fails the null check
     * at lookup.
     */
    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @Provides
    public SettingContract.View provideView() {
        return view;
    }

    @Provides
    public SettingBiz provideBiz() {
        // A fresh SettingBiz is built on every call; nothing here caches it.
        return new SettingBiz();
    }
}
