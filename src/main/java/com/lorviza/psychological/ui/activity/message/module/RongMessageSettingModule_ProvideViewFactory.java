/*
 * Supplies the MessageContract.View from a RongMessageSettingModule. get delegates to
 * provideInstance, then to proxyProvideView, which calls provideView on the stored module for
 * every request without caching.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.contract.MessageContract;

import dagger.internal.Factory;

public final class RongMessageSettingModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final RongMessageSettingModule module;

  public RongMessageSettingModule_ProvideViewFactory(RongMessageSettingModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(RongMessageSettingModule module) {
    return proxyProvideView(module);
  }

  public static RongMessageSettingModule_ProvideViewFactory create(
      RongMessageSettingModule module) {
    return new RongMessageSettingModule_ProvideViewFactory(module);
  }

  /**
   * No null check is applied, so a null view from the module is passed through to the requester.
   */
  public static MessageContract.View proxyProvideView(RongMessageSettingModule instance) {
    return instance.provideView();
  }
}
