/*
 * Supplies MainContract.View from a MinePageModule to Dagger. get, provideInstance and
 * proxyProvideView are three ways to reach the same single call to the module's provideView, made
 * anew each time.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.contract.MainContract;

import dagger.internal.Factory;

public final class MinePageModule_ProvideViewFactory implements Factory<MainContract.View> {
    private final MinePageModule module;

    public MinePageModule_ProvideViewFactory(MinePageModule module) {
        this.module = module;
    }

    /**
     * @return View
     */
    @Override
    public MainContract.View get() {
        return provideInstance(module);
    }

    /**
     * @param module MinePageModule
     * @return MainContract.View
     */
    public static MainContract.View provideInstance(MinePageModule module) {
        return proxyProvideView(module);
    }

    /**
     * @param module MinePageModule
     * @return MinePageModule_ProvideViewFactory
     */
    public static MinePageModule_ProvideViewFactory create(MinePageModule module) {
        // Wraps the module as a Factory. The module is not used until get runs.
        return new MinePageModule_ProvideViewFactory(module);
    }

    /**
     * proxyProvideView 获取 View
     *
     * @return MainContract.View
     */
    public static MainContract.View proxyProvideView(MinePageModule instance) {
        // Returns the module's result unchecked, so a null view passes straight through, unlike
        // the biz path.
        return instance.provideView();
    }
}
