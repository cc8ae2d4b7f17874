/*
 * Gives MainBiz from a MessageModule to Dagger. The Factory's get delegates to provideInstance,
 * which delegates to proxyProvideBiz, and DaggerMessageComponent calls that last method directly.
 * provideBiz is invoked again on every request.
 */
package com.lorviza.psychological.ui.activity.main.module;

import com.lorviza.psychological.ui.activity.main.biz.MainBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideBizFactory implements Factory<MainBiz> {
  private final MessageModule module;

  public MessageModule_ProvideBizFactory(MessageModule module) {
    this.module = module;
  }

  /**
   * @return MainBiz
   */
  @Override
  public MainBiz get() {
    return provideInstance(module);
  }

  /**
   * @param module MessageModule
   * @return MainBiz
   */
  public static MainBiz provideInstance(MessageModule module) {
    return proxyProvideBiz(module);
  }

  /**
   * @param module MessageModule
   * @return MessageModule_ProvideBizFactory
   */
  public static MessageModule_ProvideBizFactory create(MessageModule module) {
    // Wraps the module for callers that need a Factory object instead of the static calls.
    return new MessageModule_ProvideBizFactory(module);
  }

  /**
   * proxyProvideBiz 获取 Biz
   *
   * @return MainBiz
   */
  public static MainBiz proxyProvideBiz(MessageModule instance) {
    // Turns a null result from provideBiz into a NullPointerException with this message, so a
    // fragment never gets a null biz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
