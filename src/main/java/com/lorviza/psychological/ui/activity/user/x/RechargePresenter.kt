/*
 * Sends top-up, balance and refund requests for RechargeActivity and calls back into it with the
 * results. The top-up and balance calls go through mPsycTestService with
 * RxSchedulers.compose(this) and BaseObserverX. Both refund calls use
 * RetrofitLoginHelp.getSecretApi() with explicit io and main-thread schedulers and a
 * BaseSubscribe. Each refund call reports to the view on success, on an empty body and on failure,
 * which the activity needs in order to end its loading state.
 */
package com.lorviza.psychological.ui.activity.user.x

import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.bean.WeiXinPayBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.RechargeReq
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.user.model.QueryRefundBillModel
import com.lorviza.psychological.ui.activity.user.model.RefundBillBean
import com.lorviza.psychological.ui.activity.user.model.RefundBillModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 充值界面
 */
class RechargePresenter : BasePresenter<RechargeActivity>() {

    /**
     * 充值提交
     */
    fun submitRecharge(body: RechargeReq) {
        // PayMethod 1 selects the Alipay endpoint, whose result is an order string; any other
        // value, such as 2, goes to the WeChat endpoint.
        if (body.PayMethod == 1) {
            mPsycTestService
                    .submotRechargeAliPay(body)
                    .compose(RxSchedulers.compose(this))
                    .subscribe(object : BaseObserverX<String>(this) {
                        override fun onSuccess(data: String) {
                            view?.startAliPay(data)
                        }
                    })

        } else {
            mPsycTestService
                    .submotRechargeWxPay(body)
                    .compose(RxSchedulers.compose(this))
                    .subscribe(object : BaseObserverX<WeiXinPayBean>(this) {
                        override fun onSuccess(data: WeiXinPayBean) {
                            // The WeChat fields are passed by position, and paySign from the
                            // response fills the sign parameter of startWXPay.
                            view?.startWXPay(data.appId,data.partnerId,data.prepayId,data.nonceStr,
                                    data.timeStamp,data.paySign)
                        }
                    })
        }
    }

    /**
     * 获取用户余额
     */
    fun getUserBalance() {
        // The activity calls this from several places; each call is a fresh request, and whichever
        // response arrives last sets the balance label.
        mPsycTestService
                .getBillSummaryByToken()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<UserAssectBean>(this) {
                    override fun onSuccess(data: UserAssectBean) {
                        view?.onUserBalanceSuccess(data)
                    }
                })
    }

    /**
     * 用户退款校验
     */
    fun queryRefundBillSummary() {
        // This call goes through RetrofitLoginHelp instead of getMPsycTestService. It sets its own
        // schedulers and delivers the result on the main thread, where the view builds a dialog.
        RetrofitLoginHelp.getSecretApi().queryRefundBillSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<QueryRefundBillModel>>() {
                    override fun onSuccess(obj: Any?) {
                        obj?.let {
                            // The response body is cast to QueryRefundBillModel. A null body reports
                            // null so the view can end its loading step.
                            view?.queryRefundBillSuccess(it as QueryRefundBillModel)
                        }
                        if (obj == null) view?.queryRefundBillSuccess(null)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // After the base failure handling, null is sent to the view so the
                        // activity closes its loading state and shows no dialog.
                        super.onFailure(httpThrowable)
                        view?.queryRefundBillSuccess(null)
                    }

                })

    }

    /**
     * 用户退款
     */
    fun refundBillSummary(bean: RefundBillBean) {
        // The bean carries the amount the activity copied from the query's refundableAmount.
        RetrofitLoginHelp.getSecretApi().refundBillSummary(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<RefundBillModel>>() {
                    override fun onSuccess(obj: Any?) {
                        obj?.let {
                            // The response body is cast to RefundBillModel. A null body reports
                            // null so the view can end its loading step.
                            view?.refundBillSuccess(it as RefundBillModel)
                        }
                        if (obj == null) view?.refundBillSuccess(null)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        // As with the query, null lets refundBillSuccess end the loading state
                        // without showing a toast.
                        view?.refundBillSuccess(null)
                    }

                })

    }

}
