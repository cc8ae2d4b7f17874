/*
 * Lets Dagger get a SquareBiz from a SearchUserModule. get() calls provideInstance, then
 * proxyProvideBiz, which calls the module's provideBiz. The factory stores only the module
 * reference.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchUserModule_ProvideBizFactory implements Factory<SquareBiz> {
  private final SearchUserModule module;

  public SearchUserModule_ProvideBizFactory(SearchUserModule module) {
    this.module = module;
  }

  @Override
  public SquareBiz get() {
    return provideInstance(module);
  }

  public static SquareBiz provideInstance(SearchUserModule module) {
    return proxyProvideBiz(module);
  }

  public static SearchUserModule_ProvideBizFactory create(SearchUserModule module) {
    return new SearchUserModule_ProvideBizFactory(module);
  }

  public static SquareBiz proxyProvideBiz(SearchUserModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
