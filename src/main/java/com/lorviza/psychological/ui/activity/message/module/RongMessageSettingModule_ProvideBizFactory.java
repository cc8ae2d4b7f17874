/*
 * Hands the MessageBiz built by a RongMessageSettingModule to the injection graph. Each get call
 * runs through provideInstance to proxyProvideBiz, which calls the module's provideBiz every time.
 * The factory itself caches nothing.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RongMessageSettingModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final RongMessageSettingModule module;

  public RongMessageSettingModule_ProvideBizFactory(RongMessageSettingModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(RongMessageSettingModule module) {
    return proxyProvideBiz(module);
  }

  public static RongMessageSettingModule_ProvideBizFactory create(
      RongMessageSettingModule module) {
    return new RongMessageSettingModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(RongMessageSettingModule instance) {
    // A null from provideBiz fails here with a NullPointerException carrying this message, instead
    // of reaching the injected field.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
