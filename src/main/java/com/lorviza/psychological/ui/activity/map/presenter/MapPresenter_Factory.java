/*
 * Builds a new MapPresenter on every get, first pulling a view from the held provider and then
 * passing it to the constructor. newMapPresenter does the same with a view the caller already has.
 */
package com.lorviza.psychological.ui.activity.map.presenter;

import com.lorviza.psychological.ui.activity.map.contract.MapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<MapContract.View> viewProvider;

  public MapPresenter_Factory(Provider<MapContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MapPresenter get() {
    return provideInstance(viewProvider);
  }

  public static MapPresenter provideInstance(Provider<MapContract.View> viewProvider) {
    // The view is fetched on every call, so two presenters share one view only if the provider
    // returns the same object.
    return new MapPresenter(viewProvider.get());
  }

  public static MapPresenter_Factory create(Provider<MapContract.View> viewProvider) {
    return new MapPresenter_Factory(viewProvider);
  }

  public static MapPresenter newMapPresenter(MapContract.View view) {
    return new MapPresenter(view);
  }
}
