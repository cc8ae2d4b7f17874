/*
 * Passes the SquareContract.View of a SearchPostUserModule on to Dagger. get() reaches the
 * module's provideView through provideInstance and proxyProvideView on every call.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class SearchPostUserModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final SearchPostUserModule module;

  public SearchPostUserModule_ProvideViewFactory(SearchPostUserModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(SearchPostUserModule module) {
    return proxyProvideView(module);
  }

  public static SearchPostUserModule_ProvideViewFactory create(SearchPostUserModule module) {
    return new SearchPostUserModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(SearchPostUserModule instance) {
    // No null check is applied, so a null from provideView is handed on unchanged.
    return instance.provideView();
  }
}
