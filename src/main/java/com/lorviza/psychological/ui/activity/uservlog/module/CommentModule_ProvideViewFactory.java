/*
 * Supplies the UserVlogContract.View of a CommentModule, calling provideView afresh on every get.
 */
package com.lorviza.psychological.ui.activity.uservlog.module;

import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract;

import dagger.internal.Factory;

public final class CommentModule_ProvideViewFactory implements Factory<UserVlogContract.View> {
  private final CommentModule module;

  public CommentModule_ProvideViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public UserVlogContract.View get() {
    return provideInstance(module);
  }

  public static UserVlogContract.View provideInstance(CommentModule module) {
    return proxyProvideView(module);
  }

  public static CommentModule_ProvideViewFactory create(CommentModule module) {
    return new CommentModule_ProvideViewFactory(module);
  }

  public static UserVlogContract.View proxyProvideView(CommentModule instance) {
    // Unlike the biz factory, this result is returned without a null check, so a null view passes
    // through to the consumer.
    return instance.provideView();
  }
}
