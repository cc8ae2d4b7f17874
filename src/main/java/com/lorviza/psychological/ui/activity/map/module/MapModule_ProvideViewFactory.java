/*
 * Supplies the map contract's View by calling MapModule.provideView on every get, with no caching
 * here. Unlike the biz factory, this one does not check the result, so a null view from the module
 * passes straight to the caller.
 */
package com.lorviza.psychological.ui.activity.map.module;

import com.lorviza.psychological.ui.activity.map.contract.MapContract;

import dagger.internal.Factory;

public final class MapModule_ProvideViewFactory implements Factory<MapContract.View> {
  private final MapModule module;

  public MapModule_ProvideViewFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    return provideInstance(module);
  }

  public static MapContract.View provideInstance(MapModule module) {
    return proxyProvideView(module);
  }

  public static MapModule_ProvideViewFactory create(MapModule module) {
    return new MapModule_ProvideViewFactory(module);
  }

  public static MapContract.View proxyProvideView(MapModule instance) {
    return instance.provideView();
  }
}
