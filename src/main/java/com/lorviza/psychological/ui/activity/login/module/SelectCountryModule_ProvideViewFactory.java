/*
 * Dagger factory that supplies the SelectCountryContract.View held by a SelectCountryModule. It
 * follows the chain get, provideInstance, proxyProvideView and provideView, and rejects null.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.contract.SelectCountryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountryModule_ProvideViewFactory implements Factory<SelectCountryContract.View> {
  /**
   * The module this factory reads on every request; it holds the view passed to its constructor.
   */
  private final SelectCountryModule module;

  public SelectCountryModule_ProvideViewFactory(SelectCountryModule module) {
    this.module = module;
  }

  @Override
  public SelectCountryContract.View get() {
    // Repeated calls return the same view object, since the module stores one reference and hands
    // it back each time.
    return provideInstance(module);
  }

  public static SelectCountryContract.View provideInstance(SelectCountryModule module) {
    return proxyProvideView(module);
  }

  public static SelectCountryModule_ProvideViewFactory create(SelectCountryModule module) {
    return new SelectCountryModule_ProvideViewFactory(module);
  }

  public static SelectCountryContract.View proxyProvideView(SelectCountryModule instance) {
    // A SelectCountryModule constructed with a null view makes this call throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
