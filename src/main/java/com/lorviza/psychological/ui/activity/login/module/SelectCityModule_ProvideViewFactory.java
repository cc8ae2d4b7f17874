/*
 * Dagger factory that supplies the SelectCityContract.View stored in a SelectCityModule. It goes
 * from get through provideInstance and proxyProvideView to provideView, with a null check at the
 * end.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.contract.SelectCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityModule_ProvideViewFactory implements Factory<SelectCityContract.View> {
  private final SelectCityModule module;

  public SelectCityModule_ProvideViewFactory(SelectCityModule module) {
    this.module = module;
  }

  @Override
  public SelectCityContract.View get() {
    // The module returns its constructor argument each time, so every get call yields the same
    // view object.
    return provideInstance(module);
  }

  public static SelectCityContract.View provideInstance(SelectCityModule module) {
    return proxyProvideView(module);
  }

  public static SelectCityModule_ProvideViewFactory create(SelectCityModule module) {
    return new SelectCityModule_ProvideViewFactory(module);
  }

  public static SelectCityContract.View proxyProvideView(SelectCityModule instance) {
    // If the module was built with a null view, each get call throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
