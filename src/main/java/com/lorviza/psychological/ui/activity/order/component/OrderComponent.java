/*
 * Declares the injection points for the four order-list fragments, all supplied by OrderModule;
 * DaggerOrderComponent implements it and is created through its Builder.
 */
package com.lorviza.psychological.ui.activity.order.component;

import com.lorviza.psychological.ui.activity.order.fragment.OrderFinishFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitCommentFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitConsultFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitFra;
import com.lorviza.psychological.ui.activity.order.module.OrderModule;

import dagger.Component;

@Component(modules = OrderModule.class)
public interface OrderComponent {

    void inject(OrderWaitFra fra);

    void inject(OrderWaitConsultFra fra);

    void inject(OrderWaitCommentFra fra);

    void inject(OrderFinishFra fra);
}
