/*
 * Builds OrderPresenter instances. get takes the view from the stored provider and constructs a
 * new presenter, while newOrderPresenter takes a view directly with no provider.
 */
package com.lorviza.psychological.ui.activity.order.presenter;

import com.lorviza.psychological.ui.activity.order.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderPresenter_Factory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderPresenter get() {
    return provideInstance(viewProvider);
  }

  public static OrderPresenter provideInstance(Provider<OrderContract.View> viewProvider) {
    // No presenter is cached, so each call asks the provider again and returns a separate object.
    return new OrderPresenter(viewProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<OrderContract.View> viewProvider) {
    return new OrderPresenter_Factory(viewProvider);
  }

  public static OrderPresenter newOrderPresenter(OrderContract.View view) {
    return new OrderPresenter(view);
  }
}
