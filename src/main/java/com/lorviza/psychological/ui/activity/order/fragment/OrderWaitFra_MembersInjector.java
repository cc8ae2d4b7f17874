/*
 * Assigns the presenter and biz fields of an OrderWaitFra from two providers. injectMembers gets a
 * fresh value from each provider on every call, presenter before biz. The static helpers set the
 * package-private fields directly from the same package.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWaitFra_MembersInjector implements MembersInjector<OrderWaitFra> {
  /**
   * Queried once per injectMembers call for the presenter field.
   */
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderWaitFra_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Stores the providers only; nothing is fetched until injectMembers.
   */
  public static MembersInjector<OrderWaitFra> create(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    return new OrderWaitFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderWaitFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderWaitFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderWaitFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
