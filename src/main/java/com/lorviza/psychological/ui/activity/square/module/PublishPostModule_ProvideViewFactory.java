/*
 * Gives Dagger the SquareContract.View from a PublishPostModule. get() reaches provideView on the
 * module through provideInstance and proxyProvideView, with nothing stored in between.
 */
package com.lorviza.psychological.ui.activity.square.module;

import com.lorviza.psychological.ui.activity.square.contract.SquareContract;

import dagger.internal.Factory;

public final class PublishPostModule_ProvideViewFactory implements Factory<SquareContract.View> {
  private final PublishPostModule module;

  public PublishPostModule_ProvideViewFactory(PublishPostModule module) {
    this.module = module;
  }

  @Override
  public SquareContract.View get() {
    return provideInstance(module);
  }

  public static SquareContract.View provideInstance(PublishPostModule module) {
    return proxyProvideView(module);
  }

  public static PublishPostModule_ProvideViewFactory create(PublishPostModule module) {
    return new PublishPostModule_ProvideViewFactory(module);
  }

  public static SquareContract.View proxyProvideView(PublishPostModule instance) {
    // Returned without a null check, in contrast to the matching biz factory.
    return instance.provideView();
  }
}
