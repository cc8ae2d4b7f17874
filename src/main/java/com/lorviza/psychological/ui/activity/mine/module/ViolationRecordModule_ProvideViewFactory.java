/*
 * Supplies the MineHomeContract.View held by a ViolationRecordModule to a Dagger graph; each get()
 * goes through provideInstance and proxyProvideView to the module.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class ViolationRecordModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
    private final ViolationRecordModule module;

    public ViolationRecordModule_ProvideViewFactory(ViolationRecordModule module) {
        this.module = module;
    }

    @Override
    public MineHomeContract.View get() {
        return provideInstance(module);
    }

    public static MineHomeContract.View provideInstance(ViolationRecordModule module) {
        return proxyProvideView(module);
    }

    public static ViolationRecordModule_ProvideViewFactory create(ViolationRecordModule module) {
        return new ViolationRecordModule_ProvideViewFactory(module);
    }

    /**
     * Returns provideView's result directly with no null check, so a null view is handed on as is.
     */
    public static MineHomeContract.View proxyProvideView(ViolationRecordModule instance) {
        return instance.provideView();
    }
}
