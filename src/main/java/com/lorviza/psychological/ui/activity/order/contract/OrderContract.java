/*
 * Pairs the order-list view with its presenter: the presenter loads or changes orders and reports
 * back through the View callbacks. updateDelete and updateCancel take a list index, while
 * updateFinish takes none. The presenter's delete, finish and cancel methods receive the same
 * event types that the list adapter posts.
 */
package com.lorviza.psychological.ui.activity.order.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.OrderBean;
import com.lorviza.psychological.event.CancelOrderEvent;
import com.lorviza.psychological.event.DeleteOrderEvent;
import com.lorviza.psychological.event.FinishOrderEvent;

import java.util.List;

public interface OrderContract {

    interface View extends BaseView {
        void refreshComplete();

        void updateError(boolean isRefresh);

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        void updateUI(List<OrderBean> data);

        void updateDelete(int index);

        void updateFinish();

        void updateCancel(int index);
    }

    interface Presenter extends BasePresenter {
        void getList(boolean isRefresh, int type, String keyword, boolean showLoading);

        void getReviewOrders(boolean isRefresh, int type, String keyword, boolean showLoading);

        void deleteOrder(DeleteOrderEvent event);

        void finishOrder(FinishOrderEvent event);

        void cancelOrder(CancelOrderEvent event);
    }
}
