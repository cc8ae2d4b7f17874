/*
 * Factory that hands out the SearchContract.View stored in a SearchModule. get, provideInstance
 * and proxyProvideView all reach provideView, so every call returns the one view object the module
 * holds.
 */
package com.lorviza.psychological.ui.activity.search.module;

import com.lorviza.psychological.ui.activity.search.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return provideInstance(module);
  }

  public static SearchContract.View provideInstance(SearchModule module) {
    return proxyProvideView(module);
  }

  public static SearchModule_ProvideViewFactory create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  public static SearchContract.View proxyProvideView(SearchModule module) {
    // If the module was built with a null view, this throws here instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
