/*
 * Supplies a MineHomeBiz to a Dagger graph by calling provideBiz on the ShareModule held by the
 * factory. get() and the static provideInstance both end in proxyProvideBiz, so instance and
 * static callers get the same behaviour.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideBizFactory implements Factory<MineHomeBiz> {
    private final ShareModule module;

    public ShareModule_ProvideBizFactory(ShareModule module) {
        this.module = module;
    }

    @Override
    public MineHomeBiz get() {
        return provideInstance(module);
    }

    public static MineHomeBiz provideInstance(ShareModule module) {
        return proxyProvideBiz(module);
    }

    public static ShareModule_ProvideBizFactory create(ShareModule module) {
        return new ShareModule_ProvideBizFactory(module);
    }

    /**
     * Throws NullPointerException with the quoted message if provideBiz returns null, so consumers
     * of this binding never see a null MineHomeBiz.
     */
    public static MineHomeBiz proxyProvideBiz(ShareModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
