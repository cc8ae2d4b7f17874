/*
 * Supplies a MessageBiz from a RemarkAndTagModule. Each get calls the module's provideBiz through
 * provideInstance and proxyProvideBiz, with no caching in this factory.
 */
package com.lorviza.psychological.ui.activity.message.module;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemarkAndTagModule_ProvideBizFactory implements Factory<MessageBiz> {
  private final RemarkAndTagModule module;

  public RemarkAndTagModule_ProvideBizFactory(RemarkAndTagModule module) {
    this.module = module;
  }

  @Override
  public MessageBiz get() {
    return provideInstance(module);
  }

  public static MessageBiz provideInstance(RemarkAndTagModule module) {
    return proxyProvideBiz(module);
  }

  public static RemarkAndTagModule_ProvideBizFactory create(RemarkAndTagModule module) {
    return new RemarkAndTagModule_ProvideBizFactory(module);
  }

  public static MessageBiz proxyProvideBiz(RemarkAndTagModule instance) {
    // checkNotNull throws a NullPointerException with this message if provideBiz returns null, so
    // the factory never yields null.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
