/*
 * Supplies the UserContract.View that a UserModule exposes, either through get() on an instance or
 * through the static helpers that take the module as an argument.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideViewFactory implements Factory<UserContract.View> {

    private final UserModule module;

    public UserModule_ProvideViewFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public UserContract.View get() {
        return provideInstance(module);
    }

    public static UserContract.View provideInstance(final UserModule module) {
        return proxyProvideView(module);
    }

    public static UserModule_ProvideViewFactory create(UserModule module) {
        return new UserModule_ProvideViewFactory(module);
    }

    /**
     * Throws when the module's provideView returns null, so a presenter built from this value
     * always gets a view.
     */
    public static UserContract.View proxyProvideView(final UserModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
