/*
 * Supplies AboutBiz instances from an AboutModule, either through a factory object whose get()
 * delegates to the module or through static calls that skip the object.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.biz.AboutBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideBizFactory implements Factory<AboutBiz> {

    private final AboutModule module;

    public AboutModule_ProvideBizFactory(AboutModule module) {
        this.module = module;
    }

    @Override
    public AboutBiz get() {
        return provideInstance(module);
    }

    public static AboutBiz provideInstance(final AboutModule module) {
        return proxyProvideBiz(module);
    }

    public static AboutModule_ProvideBizFactory create(AboutModule module) {
        return new AboutModule_ProvideBizFactory(module);
    }

    /**
     * Throws if provideBiz returns null; because AboutModule.provideBiz constructs a new AboutBiz,
     * each call yields a distinct object.
     */
    public static AboutBiz proxyProvideBiz(final AboutModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
