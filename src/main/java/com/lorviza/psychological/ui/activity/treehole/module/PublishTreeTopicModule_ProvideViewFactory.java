/*
 * Supplies the TreeHoleContract.View held by a PublishTreeTopicModule. It works as a Factory whose
 * get() asks the stored module on each call, or through static helpers that take the module
 * directly.
 */
package com.lorviza.psychological.ui.activity.treehole.module;

import com.lorviza.psychological.ui.activity.treehole.contract.TreeHoleContract;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishTreeTopicModule_ProvideViewFactory implements Factory<TreeHoleContract.View> {
  private final PublishTreeTopicModule module;

  public PublishTreeTopicModule_ProvideViewFactory(PublishTreeTopicModule module) {
    this.module = module;
  }

  @Override
  public TreeHoleContract.View get() {
    return provideInstance(module);
  }

  public static TreeHoleContract.View provideInstance(PublishTreeTopicModule module) {
    return proxyProvideView(module);
  }

  public static PublishTreeTopicModule_ProvideViewFactory create(PublishTreeTopicModule module) {
    return new PublishTreeTopicModule_ProvideViewFactory(module);
  }

  public static TreeHoleContract.View proxyProvideView(PublishTreeTopicModule instance) {
    // There is no null check here, unlike the biz factory, so a null view from the module is
    // passed on as is.
    return instance.provideView();
  }
}
