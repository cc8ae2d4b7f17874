/*
 * Supplies the AccountContract.View held by an AccountModule; the get() path and the static
 * helpers all end in proxyProvideView.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideViewFactory implements Factory<AccountContract.View> {

    private final AccountModule module;

    public AccountModule_ProvideViewFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public AccountContract.View get() {
        return provideInstance(module);
    }

    public static AccountContract.View provideInstance(final AccountModule module) {
        return proxyProvideView(module);
    }

    public static AccountModule_ProvideViewFactory create(AccountModule module) {
        return new AccountModule_ProvideViewFactory(module);
    }

    /**
     * Throws when the module holds a null view; otherwise the same view is returned each time, so
     * every consumer shares it.
     */
    public static AccountContract.View proxyProvideView(final AccountModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
