/*
 * Defines the pay screen's presenter calls and the view callbacks they report back to. The
 * presenter fetches pay parameters either by order number or from a JSON request, and it can ask
 * whether an order has been paid.
 */
package com.lorviza.psychological.ui.activity.pay.contract;

import com.alibaba.fastjson.JSONObject;
import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

public interface PayContract {
    interface View extends BaseView {

        void payState(boolean flag);

        void onCheckOrderIsPayedSuccess(boolean isPayed);

    }
    interface Presenter extends BasePresenter {
        void toAliPay(String orderNo, int orderType);

        void toWeiPay(String orderNo, int orderType);

        void getPsychologicalAliPayParams(JSONObject object);

        void getPsychologicalWeiXinPayParams(JSONObject object);

        void checkOrderIsPayed(String orderNo);
    }
}
