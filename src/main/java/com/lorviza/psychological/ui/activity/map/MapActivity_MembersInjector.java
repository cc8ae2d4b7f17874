/*
 * Fills a MapActivity's presenter and biz fields from two providers once the activity exists.
 * injectMembers asks each provider for one value, presenter first and then biz, and passes it to
 * the static setters. Callers that already hold the values can call those setters directly.
 */
package com.lorviza.psychological.ui.activity.map;

import com.lorviza.psychological.ui.activity.map.biz.MapBiz;
import com.lorviza.psychological.ui.activity.map.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<MapBiz> bizProvider;

  public MapActivity_MembersInjector(Provider<MapPresenter> presenterProvider,
      Provider<MapBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<MapPresenter> presenterProvider,
      Provider<MapBiz> bizProvider) {
    return new MapActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Each get may return a fresh object or a shared one, depending on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MapActivity instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MapActivity instance, MapBiz biz) {
    instance.biz = biz;
  }
}
