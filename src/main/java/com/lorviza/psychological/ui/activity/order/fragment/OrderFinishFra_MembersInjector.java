/*
 * Fills OrderFinishFra's two @Inject fields from providers. injectMembers takes one instance from
 * each provider and writes presenter, then biz, straight into the fragment's package-private
 * fields. The static helpers set either field on its own.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Injected class
public final class OrderFinishFra_MembersInjector implements MembersInjector<OrderFinishFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderFinishFra_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderFinishFra> create(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    return new OrderFinishFra_MembersInjector(presenterProvider, bizProvider);
  }

  // @Inject fields injection
  @Override
  public void injectMembers(OrderFinishFra instance) {
    // get() is called on each injection, so whether two fragments share a presenter or biz depends
    // on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderFinishFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderFinishFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
