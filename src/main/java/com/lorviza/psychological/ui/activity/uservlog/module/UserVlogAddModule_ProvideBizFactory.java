/*
 * Supplies the UserVlogBiz of a UserVlogAddModule; each get goes through provideInstance to the
 * module's provideBiz, so nothing is cached in this factory.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVlogAddModule_ProvideBizFactory implements Factory<UserVlogBiz> {
  private final UserVlogAddModule module;

  public UserVlogAddModule_ProvideBizFactory(UserVlogAddModule module) {
    this.module = module;
  }

  @Override
  public UserVlogBiz get() {
    return provideInstance(module);
  }

  public static UserVlogBiz provideInstance(UserVlogAddModule module) {
    return proxyProvideBiz(module);
  }

  public static UserVlogAddModule_ProvideBizFactory create(UserVlogAddModule module) {
    return new UserVlogAddModule_ProvideBizFactory(module);
  }

  public static UserVlogBiz proxyProvideBiz(UserVlogAddModule instance) {
    // A null from provideBiz throws NullPointerException with this message rather than reaching
    // whatever requested the biz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
