/*
 * Hands Dagger the SquareContract.View exposed by a PublishDynamicModule. get() runs through
 * provideInstance to proxyProvideView, which asks the module for its view on every call.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class PublishDynamicModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final PublishDynamicModule module;

  public PublishDynamicModule_ProvideViewFactory(PublishDynamicModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(PublishDynamicModule module) {
    return proxyProvideView(module);
  }

  public static PublishDynamicModule_ProvideViewFactory create(PublishDynamicModule module) {
    return new PublishDynamicModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(PublishDynamicModule instance) {
    // The module's result is returned unchecked, so a null view reaches the consumer as null.
    return instance.provideView();
  }
}
