/*
 * Fills the presenter and biz fields of an OrderWaitConsultFra from two providers. injectMembers
 * queries each provider once per call, presenter first. The static helpers write the fields
 * directly, which works because those fields are package-private and this class sits in the same
 * package.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWaitConsultFra_MembersInjector implements MembersInjector<OrderWaitConsultFra> {
  /**
   * Supplies the value written to presenter on each injectMembers call.
   */
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderWaitConsultFra_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  /**
   * Only wraps the two providers; neither is queried until injectMembers runs.
   */
  public static MembersInjector<OrderWaitConsultFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderWaitConsultFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(OrderWaitConsultFra instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(OrderWaitConsultFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderWaitConsultFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
