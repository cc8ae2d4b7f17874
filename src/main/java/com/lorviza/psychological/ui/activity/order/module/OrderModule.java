/*
 * Supplies an order screen's dependencies: it keeps the view given to its constructor, hands it
 * back on request and builds order business objects.
 */
package com.lorviza.psychological.ui.activity.order.module;

import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.contract.OrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {

    private OrderContract.View view;

    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @Provides
    public OrderContract.View provideView() {
        return view;
    }

    @Provides
    public OrderBiz provideBiz() {
        // A new OrderBiz is built on every call; nothing here caches it.
        return new OrderBiz();
    }
}
