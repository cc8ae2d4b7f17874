/*
 * Implements OrderComponent for the four order-list fragments. Builder takes the required
 * OrderModule, and each inject call sets the fragment's presenter and biz fields through that
 * fragment's MembersInjector. A presenter is built fresh for each injection from the view that the
 * module provides, and the biz is requested from the module's provider on every injection.
 */
package com.lorviza.psychological.ui.activity.order.component;

import com.lorviza.psychological.ui.activity.order.fragment.OrderFinishFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderFinishFra_MembersInjector;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitCommentFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitCommentFra_MembersInjector;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitConsultFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitConsultFra_MembersInjector;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitFra_MembersInjector;
import com.lorviza.psychological.ui.activity.order.module.OrderModule;
import com.lorviza.psychological.ui.activity.order.module.OrderModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.order.module.OrderModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter_Factory;

import dagger.internal.Preconditions;

public final class DaggerOrderComponent implements OrderComponent {

    private OrderModule orderModule;

    /**
     * An instance can be created only through Builder.build, which has already checked that the
     * module is set.
     */
    private DaggerOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once for each inject, so every fragment gets its own OrderPresenter instance wired to
     * the view that OrderModule provides.
     */
    private OrderPresenter getOrderPresenter() {
        return OrderPresenter_Factory.newOrderPresenter(OrderModule_ProvideViewFactory.proxyProvideView(orderModule));
    }

    private void initialize(Builder builder) {
        this.orderModule = builder.orderModule;
    }

    @Override
    public void inject(OrderWaitFra orderWaitFra) {
        injectOrderWaitFra(orderWaitFra);
    }

    @Override
    public void inject(OrderWaitConsultFra orderWaitConsultFra) {
        injectOrderWaitConsultFra(orderWaitConsultFra);
    }

    @Override
    public void inject(OrderWaitCommentFra orderWaitCommentFra) {
        injectOrderWaitCommentFra(orderWaitCommentFra);
    }

    @Override
    public void inject(OrderFinishFra orderFinishFra) {
        injectOrderFinishFra(orderFinishFra);
    }

    /**
     * Sets the presenter first and then the biz, and returns the same instance it was given.
     */
    private OrderWaitFra injectOrderWaitFra(OrderWaitFra instance) {
        OrderWaitFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
        OrderWaitFra_MembersInjector.injectBiz(instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
        return instance;
    }

    private OrderWaitConsultFra injectOrderWaitConsultFra(OrderWaitConsultFra instance) {
        OrderWaitConsultFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
        OrderWaitConsultFra_MembersInjector.injectBiz(instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
        return instance;
    }

    private OrderWaitCommentFra injectOrderWaitCommentFra(OrderWaitCommentFra instance) {
        OrderWaitCommentFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
        OrderWaitCommentFra_MembersInjector.injectBiz(instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
        return instance;
    }

    private OrderFinishFra injectOrderFinishFra(OrderFinishFra instance) {
        OrderFinishFra_MembersInjector.injectPresenter(instance, getOrderPresenter());
        OrderFinishFra_MembersInjector.injectBiz(instance, OrderModule_ProvideBizFactory.proxyProvideBiz(orderModule));
        return instance;
    }

    public static final class Builder {
        private OrderModule orderModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when orderModule was never called, so no component can
         * exist without its module.
         */
        public OrderComponent build() {
            if (orderModule == null) {
                throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderComponent(this);
        }

        public Builder orderModule(OrderModule orderModule) {
            // A null module throws at this call rather than at build time.
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }
    }
}
