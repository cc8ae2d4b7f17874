/*
 * Supplies the EAPApply view from the module's provideView(), and throws instead of returning
 * null. get() and provideInstance both lead into proxyProvideView, which DaggerEAPApplyComponent
 * also calls directly to build each new EAPApplyPresenter.
 */
package com.lorviza.psychological.ui.activity.eap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPApplyModule_ProvideViewFactory implements Factory<EAPApplyContract.View> {
  private final EAPApplyModule module;

  public EAPApplyModule_ProvideViewFactory(EAPApplyModule module) {
    this.module = module;
  }

  @Override
  public EAPApplyContract.View get() {
    return provideInstance(module);
  }

  public static EAPApplyContract.View provideInstance(EAPApplyModule module) {
    return proxyProvideView(module);
  }

  public static EAPApplyModule_ProvideViewFactory create(EAPApplyModule module) {
    return new EAPApplyModule_ProvideViewFactory(module);
  }

  public static EAPApplyContract.View proxyProvideView(EAPApplyModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
