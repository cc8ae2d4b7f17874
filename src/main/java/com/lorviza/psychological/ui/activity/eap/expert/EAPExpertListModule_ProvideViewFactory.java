/*
 * Supplies EAPExpertListContract.View from an EAPExpertListModule; get() and provideInstance
 * delegate to proxyProvideView, which DaggerEAPExpertListComponent also calls directly when
 * building its presenter.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EAPExpertListModule_ProvideViewFactory implements Factory<EAPExpertListContract.View> {
  private final EAPExpertListModule module;

  public EAPExpertListModule_ProvideViewFactory(EAPExpertListModule module) {
    this.module = module;
  }

  @Override
  public EAPExpertListContract.View get() {
    return provideInstance(module);
  }

  public static EAPExpertListContract.View provideInstance(EAPExpertListModule module) {
    return proxyProvideView(module);
  }

  public static EAPExpertListModule_ProvideViewFactory create(EAPExpertListModule module) {
    return new EAPExpertListModule_ProvideViewFactory(module);
  }

  public static EAPExpertListContract.View proxyProvideView(EAPExpertListModule instance) {
    // Rejects a null view with NullPointerException, so the list presenter never receives null
    // from this path.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
