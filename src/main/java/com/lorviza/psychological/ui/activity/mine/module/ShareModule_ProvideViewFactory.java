/*
 * Supplies the MineHomeContract.View held by a ShareModule to a Dagger graph; get() passes through
 * provideInstance to proxyProvideView, which asks the module on every call.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class ShareModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
    private final ShareModule module;

    public ShareModule_ProvideViewFactory(ShareModule module) {
        this.module = module;
    }

    @Override
    public MineHomeContract.View get() {
        return provideInstance(module);
    }

    public static MineHomeContract.View provideInstance(ShareModule module) {
        return proxyProvideView(module);
    }

    public static ShareModule_ProvideViewFactory create(ShareModule module) {
        return new ShareModule_ProvideViewFactory(module);
    }

    /**
     * Unlike the biz factory there is no null check here, so whatever provideView returns, null
     * included, reaches the caller unchanged.
     */
    public static MineHomeContract.View proxyProvideView(ShareModule instance) {
        return instance.provideView();
    }
}
