/*
 * Exposes a SearchPostModule's SquareBiz to Dagger. get() passes the module through
 * provideInstance to proxyProvideBiz, which invokes provideBiz on each request. This class keeps
 * no copy of the result.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPostModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final SearchPostModule module;

  public SearchPostModule_ProvideBizFactory(SearchPostModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(SearchPostModule module) {
    return proxyProvideBiz(module);
  }

  public static SearchPostModule_ProvideBizFactory create(SearchPostModule module) {
    return new SearchPostModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(SearchPostModule instance) {
    // A null biz from the module throws a NullPointerException with this message, since the
    // provider is not declared nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
