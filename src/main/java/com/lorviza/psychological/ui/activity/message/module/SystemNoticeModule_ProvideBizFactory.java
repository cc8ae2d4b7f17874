/*
 * Exposes the MessageBiz of a SystemNoticeModule as an injectable factory. get, provideInstance
 * and proxyProvideBiz form one chain ending in the module's provideBiz, which is called anew on
 * each request.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemNoticeModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final SystemNoticeModule module;

  public SystemNoticeModule_ProvideBizFactory(SystemNoticeModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(SystemNoticeModule module) {
    return proxyProvideBiz(module);
  }

  public static SystemNoticeModule_ProvideBizFactory create(SystemNoticeModule module) {
    return new SystemNoticeModule_ProvideBizFactory(module);
  }

  /**
   * checkNotNull throws with the given message when provideBiz returns null, so consumers never
   * receive a null MessageBiz from this path.
   */
  public static MessageBiz proxyProvideBiz(SystemNoticeModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
