/*
 * Fills OrderWaitCommentFra's presenter and biz fields from two providers. injectMembers takes one
 * instance from each and assigns them directly, presenter first. The static helpers can set either
 * field by itself.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Injected class
public final class OrderWaitCommentFra_MembersInjector implements MembersInjector<OrderWaitCommentFra> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<OrderBiz> bizProvider;

  public OrderWaitCommentFra_MembersInjector(Provider<OrderPresenter> presenterProvider,
      Provider<OrderBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<OrderWaitCommentFra> create(
      Provider<OrderPresenter> presenterProvider, Provider<OrderBiz> bizProvider) {
    return new OrderWaitCommentFra_MembersInjector(presenterProvider, bizProvider);
  }

  // @Inject fields injection
  @Override
  public void injectMembers(OrderWaitCommentFra instance) {
    // One get() per injection, so sharing between fragments depends on the providers' scope.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's injected fields cannot be private.
   */
  public static void injectPresenter(OrderWaitCommentFra instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(OrderWaitCommentFra instance, OrderBiz biz) {
    instance.biz = biz;
  }
}
