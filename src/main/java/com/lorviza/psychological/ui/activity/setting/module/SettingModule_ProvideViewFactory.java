/*
 * Supplies the settings view kept by SettingModule: get calls provideInstance, then
 * proxyProvideView, then the module's provideView, so the component can pass the view into
 * SettingPresenter.
 */
package com.lorviza.psychological.ui.activity.setting.module;

import com.lorviza.psychological.ui.activity.setting.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideViewFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingContract.View get() {
        return provideInstance(module);
    }

    public static SettingContract.View provideInstance(SettingModule module) {
        return proxyProvideView(module);
    }

    public static SettingModule_ProvideViewFactory create(SettingModule module) {
        return new SettingModule_ProvideViewFactory(module);
    }

    public static SettingContract.View proxyProvideView(SettingModule instance) {
        // Every call returns the same view object the module was built with; a module given a null
        // view fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
