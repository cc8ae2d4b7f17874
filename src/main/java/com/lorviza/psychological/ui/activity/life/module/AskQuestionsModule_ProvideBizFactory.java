/*
 * Supplies a LifeQAHallBiz from AskQuestionsModule.provideBiz each time get is called and keeps no
 * cache of its own. A call passes from get to provideInstance to proxyProvideBiz, so the static
 * methods give the same result without a factory object.
 */
package com.lorviza.psychological.ui.activity.life.module;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskQuestionsModule_ProvideBizFactory implements Factory<LifeQAHallBiz> {
  private final AskQuestionsModule module;

  public AskQuestionsModule_ProvideBizFactory(AskQuestionsModule module) {
    this.module = module;
  }

  @Override
  public LifeQAHallBiz get() {
    return provideInstance(module);
  }

  public static LifeQAHallBiz provideInstance(AskQuestionsModule module) {
    return proxyProvideBiz(module);
  }

  public static AskQuestionsModule_ProvideBizFactory create(AskQuestionsModule module) {
    return new AskQuestionsModule_ProvideBizFactory(module);
  }

  public static LifeQAHallBiz proxyProvideBiz(AskQuestionsModule instance) {
    // A null from provideBiz is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
