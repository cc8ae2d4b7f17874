/*
 * Supplies a TreeHoleBiz from a PublishTreeTopicModule. It works either as a Factory whose get()
 * asks its held module on each call, or through static helpers that take the module directly. The
 * component calls proxyProvideBiz without creating a factory object.
 */
package com.lorviza.psychological.ui.activity.treehole.module;

import com.lorviza.psychological.ui.activity.treehole.biz.TreeHoleBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishTreeTopicModule_ProvideBizFactory implements Factory<TreeHoleBiz> {
  private final PublishTreeTopicModule module;

  public PublishTreeTopicModule_ProvideBizFactory(PublishTreeTopicModule module) {
    this.module = module;
  }

  @Override
  public TreeHoleBiz get() {
    return provideInstance(module);
  }

  public static TreeHoleBiz provideInstance(PublishTreeTopicModule module) {
    return proxyProvideBiz(module);
  }

  public static PublishTreeTopicModule_ProvideBizFactory create(PublishTreeTopicModule module) {
    return new PublishTreeTopicModule_ProvideBizFactory(module);
  }

  public static TreeHoleBiz proxyProvideBiz(PublishTreeTopicModule instance) {
    // A null from provideBiz makes checkNotNull throw a NullPointerException with this message, so
    // null is never injected as a biz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
