/*
 * Supplies the UserVlogBiz of a CommentModule by asking the module again on every get call;
 * nothing is cached here.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideBizFactory implements Factory<UserVlogBiz> {
  private final CommentModule module;

  public CommentModule_ProvideBizFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public UserVlogBiz get() {
    return provideInstance(module);
  }

  public static UserVlogBiz provideInstance(CommentModule module) {
    return proxyProvideBiz(module);
  }

  public static CommentModule_ProvideBizFactory create(CommentModule module) {
    return new CommentModule_ProvideBizFactory(module);
  }

  public static UserVlogBiz proxyProvideBiz(CommentModule instance) {
    // A null from provideBiz is turned into a NullPointerException with this message instead of
    // being handed to the consumer.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
