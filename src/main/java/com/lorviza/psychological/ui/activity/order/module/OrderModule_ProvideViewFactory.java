/*
 * Exposes the view held by an OrderModule through the Factory interface. get passes through
 * provideInstance and proxyProvideView to the module's provideView.
 */
package com.lorviza.psychological.ui.activity.order.module;

import com.lorviza.psychological.ui.activity.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return provideInstance(module);
  }

  public static OrderContract.View provideInstance(OrderModule module) {
    return proxyProvideView(module);
  }

  public static OrderModule_ProvideViewFactory create(OrderModule module) {
    return new OrderModule_ProvideViewFactory(module);
  }

  public static OrderContract.View proxyProvideView(OrderModule instance) {
    // Throws with this message if the module holds a null view. Otherwise every call returns the
    // same view instance the module was built with.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
