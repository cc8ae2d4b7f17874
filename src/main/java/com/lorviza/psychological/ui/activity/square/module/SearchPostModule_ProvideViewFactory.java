/*
 * Lets Dagger read the SquareContract.View from a SearchPostModule. get() goes via provideInstance
 * to proxyProvideView, which asks the module directly on each call.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class SearchPostModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final SearchPostModule module;

  public SearchPostModule_ProvideViewFactory(SearchPostModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(SearchPostModule module) {
    return proxyProvideView(module);
  }

  public static SearchPostModule_ProvideViewFactory create(SearchPostModule module) {
    return new SearchPostModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(SearchPostModule instance) {
    // The result is not checked for null, so the module alone decides what is injected.
    return instance.provideView();
  }
}
