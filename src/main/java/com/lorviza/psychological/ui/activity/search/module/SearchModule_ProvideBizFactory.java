/*
 * Factory that produces a SearchBiz by delegating to SearchModule.provideBiz. get, provideInstance
 * and proxyProvideBiz all end in that same call, and create only wraps a module.
 */
package com.lorviza.psychological.ui.activity.search.module;

import com.lorviza.psychological.ui.activity.search.biz.SearchBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideBizFactory implements Factory<SearchBiz> {
  private final SearchModule module;

  public SearchModule_ProvideBizFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchBiz get() {
    return provideInstance(module);
  }

  public static SearchBiz provideInstance(SearchModule module) {
    return proxyProvideBiz(module);
  }

  public static SearchModule_ProvideBizFactory create(SearchModule module) {
    return new SearchModule_ProvideBizFactory(module);
  }

  public static SearchBiz proxyProvideBiz(SearchModule module) {
    // If provideBiz returns null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
