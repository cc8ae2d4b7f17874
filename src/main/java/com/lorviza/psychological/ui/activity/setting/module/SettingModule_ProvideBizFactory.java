/*
 * Supplies SettingBiz through SettingModule.provideBiz: get calls provideInstance, which calls
 * proxyProvideBiz, which calls the module; create binds one factory to one module.
 */
package com.lorviza.psychological.ui.activity.setting.module;

import com.lorviza.psychological.ui.activity.setting.biz.SettingBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideBizFactory implements Factory<SettingBiz> {
    private final SettingModule module;

    public SettingModule_ProvideBizFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingBiz get() {
        return provideInstance(module);
    }

    public static SettingBiz provideInstance(SettingModule module) {
        return proxyProvideBiz(module);
    }

    public static SettingModule_ProvideBizFactory create(SettingModule module) {
        return new SettingModule_ProvideBizFactory(module);
    }

    public static SettingBiz proxyProvideBiz(SettingModule instance) {
        // checkNotNull throws a NullPointerException with this message if provideBiz returns null;
        // because provideBiz constructs a new object, each get yields a distinct SettingBiz.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
