/*
 * Supplies UserBiz objects by asking a UserModule; get(), provideInstance and proxyProvideBiz form
 * one chain, and each step passes the module along.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.biz.UserBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideBizFactory implements Factory<UserBiz> {

    private final UserModule module;

    public UserModule_ProvideBizFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public UserBiz get() {
        return provideInstance(module);
    }

    public static UserBiz provideInstance(final UserModule module) {
        return proxyProvideBiz(module);
    }

    public static UserModule_ProvideBizFactory create(UserModule module) {
        return new UserModule_ProvideBizFactory(module);
    }

    /**
     * Throws if the module's provideBiz returns null, so callers never receive a null UserBiz.
     */
    public static UserBiz proxyProvideBiz(final UserModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
