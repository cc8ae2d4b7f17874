/*
 * Supplies a MineHomeBiz through ViolationRecordModule.provideBiz, the same MineHomeBiz type the
 * ShareModule factory provides. The module is fixed at construction, and get() routes through the
 * static provideInstance and proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViolationRecordModule_ProvideBizFactory implements Factory<MineHomeBiz> {
    private final ViolationRecordModule module;

    public ViolationRecordModule_ProvideBizFactory(ViolationRecordModule module) {
        this.module = module;
    }

    @Override
    public MineHomeBiz get() {
        return provideInstance(module);
    }

    public static MineHomeBiz provideInstance(ViolationRecordModule module) {
        return proxyProvideBiz(module);
    }

    /**
     * Static entry point for building the factory; it only wraps the module and does not call
     * provideBiz yet.
     */
    public static ViolationRecordModule_ProvideBizFactory create(ViolationRecordModule module) {
        return new ViolationRecordModule_ProvideBizFactory(module);
    }

    /**
     * A null from provideBiz becomes a NullPointerException with the quoted message instead of
     * being handed on.
     */
    public static MineHomeBiz proxyProvideBiz(ViolationRecordModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
