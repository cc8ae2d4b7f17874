/*
 * Supplies a SquareBiz by asking a SearchPostUserModule. get() delegates through provideInstance
 * to proxyProvideBiz, which calls provideBiz on the stored module each time. The factory itself
 * caches nothing.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPostUserModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final SearchPostUserModule module;

  public SearchPostUserModule_ProvideBizFactory(SearchPostUserModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(SearchPostUserModule module) {
    return proxyProvideBiz(module);
  }

  public static SearchPostUserModule_ProvideBizFactory create(SearchPostUserModule module) {
    return new SearchPostUserModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(SearchPostUserModule instance) {
    // Turns a null result into a NullPointerException with this message, because the provider is
    // treated as non-nullable.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
