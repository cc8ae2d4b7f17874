/*
 * Supplies the LifeQAHallContract.View returned by AskQuestionsModule.provideView. get forwards
 * through provideInstance and proxyProvideView to that method.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract;

import dagger.internal.Factory;

public final class AskQuestionsModule_ProvideViewFactory implements Factory<LifeQAHallContract.View> {
  private final AskQuestionsModule module;

  public AskQuestionsModule_ProvideViewFactory(AskQuestionsModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallContract.View get() {
    return provideInstance(module);
  }

  public static LifeQAHallContract.View provideInstance(AskQuestionsModule module) {
    return proxyProvideView(module);
  }

  public static AskQuestionsModule_ProvideViewFactory create(AskQuestionsModule module) {
    return new AskQuestionsModule_ProvideViewFactory(module);
  }

  public static LifeQAHallContract.View proxyProvideView(AskQuestionsModule instance) {
    // Unlike the biz factory, this result is not null-checked, so a null view from the module
    // passes straight to the caller.
    return instance.provideView();
  }
}
