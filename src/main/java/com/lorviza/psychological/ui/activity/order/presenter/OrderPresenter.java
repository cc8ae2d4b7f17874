/*
 * Drives an order list screen. It pages order data from the business layer into one growing list,
 * pushes that list to the view, and sends delete, finish and cancel requests for single orders.
 * The two list loaders share the list and the page counter, so they fill the same list and move
 * the same page number forward. setBiz must run before any request, since every method calls
 * through biz. Every request turns the loading indicator off when it returns, on success or
 * failure.
 */
package com.lorviza.psychological.ui.activity.order.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.OrderBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.event.CancelOrderEvent;
import com.lorviza.psychological.event.DeleteOrderEvent;
import com.lorviza.psychological.event.FinishOrderEvent;
import com.lorviza.psychological.http.PostData;
import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.contract.OrderContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderPresenter implements OrderContract.Presenter {

    OrderContract.View view;

    /**
     * Grows page by page and is cleared only by a successful refresh that returns items. The same
     * instance is passed to updateUI each time.
     */
    List<OrderBean> list = new ArrayList<>();

    /**
     * pageIndex is the next page to request, starting at 1. pageSize also sets the full-page test
     * that decides whether more can be loaded.
     */
    int pageIndex = 1, pageSize = 20;

    OrderBiz biz;

    @Inject
    public OrderPresenter(OrderContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast fails if a BaseBiz of another kind is passed.
        this.biz = (OrderBiz) biz;
    }

    @Override
    public void getList(boolean isRefresh, int type, String keyword, boolean showLoading) {
        // A refresh starts again at page 1; a load-more keeps the counter left by the last
        // success.
        if (isRefresh)
            pageIndex = 1;
        view.loading(showLoading);
        biz.getOrderListForApp(keyword, type, pageIndex, pageSize, new BaseBiz.Callback<PageBean<OrderBean>>() {
            @Override
            public void onSuccess(PageBean<OrderBean> bean) {
                if (bean.getItems() != null) {
                    if (isRefresh)
                        list.clear();
                    list.addAll(bean.getItems());
                    view.updateUI(list);
                }
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                // More pages are assumed only when this page came back full. For example, 20 items
                // of 20 means yes and 7 means no; null items also mean no.
                view.hasLoadMore(bean.getItems() != null && bean.getItems().size() == pageSize);
                // Moves forward even when items were null. After a refresh of page 1, the next
                // load-more asks for page 2.
                pageIndex++;
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
                // pageIndex does not move on failure, so a retry asks for the same page. The view
                // is told whether the failed call was a refresh.
                view.updateError(isRefresh);
            }
        });
    }

    @Override
    public void getReviewOrders(boolean isRefresh, int type, String keyword, boolean showLoading) {
        if (isRefresh)
            pageIndex = 1;
        view.loading(showLoading);
        // Same paging flow as getList, but for the review-order request.
        biz.getReviewOrders(keyword, type, pageIndex, pageSize, new BaseBiz.Callback<PageBean<OrderBean>>() {
            @Override
            public void onSuccess(PageBean<OrderBean> bean) {
                if (bean.getItems() != null) {
                    if (isRefresh)
                        list.clear();
                    list.addAll(bean.getItems());
                    view.updateUI(list);
                }
                if (isRefresh)
                    view.refreshComplete();
                else
                    view.loadMoreComplete();
                view.hasLoadMore(bean.getItems() != null && bean.getItems().size() == pageSize);
                pageIndex++;
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
                view.updateError(isRefresh);
            }
        });
    }

    @Override
    public void deleteOrder(DeleteOrderEvent event) {
        RequestBody body = PostData.orderOperation(event.getOrderId());
        view.loading(true);
        biz.deleteOrder(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The event's position tells the view which row to drop. On failure the list is
                // left as it is.
                view.updateDelete(event.getPosition());
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void finishOrder(FinishOrderEvent event) {
        RequestBody body = PostData.orderOperation(event.getOrderId());
        view.loading(true);
        biz.finishOrder(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Unlike delete and cancel, no position is passed to the view here.
                view.updateFinish();
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void cancelOrder(CancelOrderEvent event) {
        RequestBody body = PostData.orderOperation(event.getOrderId());
        view.loading(true);
        biz.cancelOrder(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.updateCancel(event.getPosition());
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
