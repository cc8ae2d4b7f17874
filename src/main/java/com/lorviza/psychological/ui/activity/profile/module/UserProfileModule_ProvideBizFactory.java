/*
 * Puts one UserProfileModule behind the Factory interface so that a caller asking for a
 * UserProfileBiz reaches the module's provideBiz. Both get and provideInstance pass the same
 * module down to proxyProvideBiz.
 */
package com.lorviza.psychological.ui.activity.profile.module;

import com.lorviza.psychological.ui.activity.profile.biz.UserProfileBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that gets UserProfileBiz from the module. get() calls the module again each time and
 * does no caching.
 */
public final class UserProfileModule_ProvideBizFactory implements Factory<UserProfileBiz> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideBizFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProfileBiz get() {
    return provideInstance(module);
  }

  public static UserProfileBiz provideInstance(UserProfileModule module) {
    return proxyProvideBiz(module);
  }

  public static UserProfileModule_ProvideBizFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideBizFactory(module);
  }

  /**
   * If provideBiz returns null, checkNotNull throws here with this message, so the null never
   * reaches the field being injected.
   */
  public static UserProfileBiz proxyProvideBiz(UserProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
