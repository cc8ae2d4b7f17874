/*
 * Wraps the order endpoints used by the order lists: two paged queries and three state changes
 * (delete, finish and cancel). Each method calls the API, runs the request on the io scheduler,
 * delivers the result on the Android main thread and registers the subscription through
 * addSubscribe. On success, the object that BaseSubscribe reports is cast to the expected type and
 * handed to the callback. On failure, BaseSubscribe's own handling runs first and then the
 * callback's onFailure, so callers can update the UI directly in either branch.
 */
package com.lorviza.psychological.ui.activity.order.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.OrderBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderBiz extends BaseBiz {

    /**
     * 分页获取订单列表
     */
    public void getOrderListForApp(String keyWords, int orderState, int pageIndex, int pageSize, Callback<PageBean<OrderBean>> callback) {
        // keyWords, orderState, pageIndex and pageSize are passed to the API unchanged, and this
        // method does no paging of its own.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getOrderListForApp(keyWords, orderState, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<PageBean<OrderBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked cast: the generic PageBean type is not checked at run time, so
                        // a payload that does not match fails only where its items are used.
                        callback.onSuccess((PageBean<OrderBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 分页获取评价订单列表
     */
    public void getReviewOrders(String keyWords, int orderState, int pageIndex, int pageSize, Callback<PageBean<OrderBean>> callback) {
        // Takes the same parameters and uses the same threading as getOrderListForApp, but calls
        // the separate review-orders endpoint.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getReviewOrders(keyWords, orderState, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<PageBean<OrderBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((PageBean<OrderBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(RequestBody body, Callback<Object> callback) {
        // The caller builds the request body; this method only sends it.
        addSubscribe(RetrofitLoginHelp.getSecretApi().deleteOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The result is passed on as a plain Object, so callers of the three
                        // state-change methods get no typed payload.
                        callback.onSuccess((Object) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 完成订单
     */
    public void finishOrder(RequestBody body, Callback<Object> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().finishOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((Object) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(RequestBody body, Callback<Object> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().cancelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<Object>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((Object) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
