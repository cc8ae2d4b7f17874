/*
 * Gives Dagger the MineHomeContract.View from a FriendFollowFansModule by way of the Factory
 * interface. get runs through provideInstance to proxyProvideView, and create wraps the module.
 * Nothing is cached between calls.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class FriendFollowFansModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final FriendFollowFansModule module;

  public FriendFollowFansModule_ProvideViewFactory(FriendFollowFansModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(FriendFollowFansModule module) {
    return proxyProvideView(module);
  }

  public static FriendFollowFansModule_ProvideViewFactory create(FriendFollowFansModule module) {
    return new FriendFollowFansModule_ProvideViewFactory(module);
  }

  /**
   * The result of provideView is returned without a null check, so null passes through.
   */
  public static MineHomeContract.View proxyProvideView(FriendFollowFansModule module) {
    return module.provideView();
  }
}
