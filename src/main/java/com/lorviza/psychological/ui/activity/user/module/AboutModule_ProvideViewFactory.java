/*
 * Supplies the AboutContract.View held by an AboutModule, either via get() on an instance or via
 * the static proxyProvideView, which DaggerAboutComponent calls directly.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View> {

    private final AboutModule module;

    public AboutModule_ProvideViewFactory(AboutModule module) {
        this.module = module;
    }

    @Override
    public AboutContract.View get() {
        return provideInstance(module);
    }

    public static AboutContract.View provideInstance(final AboutModule module) {
        return proxyProvideView(module);
    }

    public static AboutModule_ProvideViewFactory create(AboutModule module) {
        return new AboutModule_ProvideViewFactory(module);
    }

    /**
     * Throws if the module was built with a null view; otherwise it returns the same view object
     * on every call.
     */
    public static AboutContract.View proxyProvideView(final AboutModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
