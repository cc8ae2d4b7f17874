/*
 * Supplies AccountBiz objects from an AccountModule; get() on an instance and the static
 * provideInstance both end in proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.biz.AccountBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideBizFactory implements Factory<AccountBiz> {

    private final AccountModule module;

    public AccountModule_ProvideBizFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public AccountBiz get() {
        return provideInstance(module);
    }

    public static AccountBiz provideInstance(final AccountModule module) {
        return proxyProvideBiz(module);
    }

    public static AccountModule_ProvideBizFactory create(AccountModule module) {
        return new AccountModule_ProvideBizFactory(module);
    }

    /**
     * Throws if provideBiz returns null; since AccountModule.provideBiz builds a new AccountBiz,
     * every call returns a different object.
     */
    public static AccountBiz proxyProvideBiz(final AccountModule instance) {
        return Preconditions.checkNotNull(
                instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
