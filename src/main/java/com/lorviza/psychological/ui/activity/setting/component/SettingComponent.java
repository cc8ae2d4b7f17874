/*
 * Dagger component whose single inject method fills SettingAct's injected members from the
 * bindings that SettingModule declares.
 */
package com.lorviza.psychological.ui.activity.setting.component;

import com.lorviza.psychological.ui.activity.setting.SettingAct;
import com.lorviza.psychological.ui.activity.setting.module.SettingModule;

import dagger.Component;

@Component(modules = SettingModule.class)
public interface SettingComponent {

    void inject(SettingAct settingAct);

}
