/*
 * Supplies a MapBiz by calling MapModule.provideBiz on every get, with no caching here. A null
 * result is rejected with a NullPointerException that carries the message shown, so the module
 * must return an object.
 */
package com.lorviza.psychological.ui.activity.map.module;

import com.lorviza.psychological.ui.activity.map.biz.MapBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideBizFactory implements Factory<MapBiz> {
  private final MapModule module;

  public MapModule_ProvideBizFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public MapBiz get() {
    return provideInstance(module);
  }

  public static MapBiz provideInstance(MapModule module) {
    return proxyProvideBiz(module);
  }

  public static MapModule_ProvideBizFactory create(MapModule module) {
    return new MapModule_ProvideBizFactory(module);
  }

  public static MapBiz proxyProvideBiz(MapModule instance) {
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
