/*
 * Exposes OrderModule's business object through the Factory interface. get passes through
 * provideInstance and proxyProvideBiz to the module's provideBiz.
 */
package com.lorviza.psychological.ui.activity.order.module;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideBizFactory implements Factory<OrderBiz> {
  private final OrderModule module;

  public OrderModule_ProvideBizFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderBiz get() {
    return provideInstance(module);
  }

  public static OrderBiz provideInstance(OrderModule module) {
    return proxyProvideBiz(module);
  }

  public static OrderModule_ProvideBizFactory create(OrderModule module) {
    return new OrderModule_ProvideBizFactory(module);
  }

  public static OrderBiz proxyProvideBiz(OrderModule instance) {
    // checkNotNull throws with this message if provideBiz returns null. provideBiz builds a new
    // object each time, so each get yields a fresh OrderBiz.
    return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
