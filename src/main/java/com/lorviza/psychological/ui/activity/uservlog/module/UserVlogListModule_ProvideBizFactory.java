/*
 * Supplies the UserVlogBiz of a UserVlogListModule; every get call asks the module anew, so the
 * module decides whether instances are shared.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVlogListModule_ProvideBizFactory implements Factory<UserVlogBiz> {
  private final UserVlogListModule module;

  public UserVlogListModule_ProvideBizFactory(UserVlogListModule module) {
    this.module = module;
  }

  @Override
  public UserVlogBiz get() {
    return provideInstance(module);
  }

  public static UserVlogBiz provideInstance(UserVlogListModule module) {
    return proxyProvideBiz(module);
  }

  public static UserVlogListModule_ProvideBizFactory create(UserVlogListModule module) {
    return new UserVlogListModule_ProvideBizFactory(module);
  }

  public static UserVlogBiz proxyProvideBiz(UserVlogListModule instance) {
    // A null from provideBiz is rejected here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
