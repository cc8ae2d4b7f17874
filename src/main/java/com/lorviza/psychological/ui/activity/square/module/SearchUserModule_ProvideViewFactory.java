/*
 * Supplies the SquareContract.View held by a SearchUserModule. get() goes through provideInstance
 * to proxyProvideView, which calls provideView on the module each time.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class SearchUserModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final SearchUserModule module;

  public SearchUserModule_ProvideViewFactory(SearchUserModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(SearchUserModule module) {
    return proxyProvideView(module);
  }

  public static SearchUserModule_ProvideViewFactory create(SearchUserModule module) {
    return new SearchUserModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(SearchUserModule instance) {
    // Returned as is, with no null check, unlike the biz factory of the same module.
    return instance.provideView();
  }
}
