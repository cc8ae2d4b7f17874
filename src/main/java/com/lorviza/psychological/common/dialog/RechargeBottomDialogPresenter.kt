/*
 * Sends recharge orders and balance queries for RechargeBottomDialog through mPsycTestService and
 * hands the results back to the dialog. Each request is composed with RxSchedulers.compose(this)
 * and subscribed with a BaseObserverX whose onSuccess forwards data through view?. A result that
 * arrives while no view is attached is dropped.
 */
package com.lorviza.psychological.common.dialog

import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.bean.WeiXinPayBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.RechargeReq
import com.lorviza.psychological.common.base.BasePresenter

class RechargeBottomDialogPresenter : BasePresenter<RechargeBottomDialog>() {

    fun submitRecharge(body: RechargeReq) {
        // PayMethod 1 goes to the Alipay endpoint, which returns an order string. Every other
        // value, including 2, goes to the WeChat endpoint.
        if (body.PayMethod == 1) {
            mPsycTestService.submotRechargeAliPay(body).compose(RxSchedulers.compose(this)).subscribe(object : BaseObserverX<String>(this) {
                override fun onSuccess(data: String) {
                    view?.startAliPay(data)
                }
            })
        } else {
            mPsycTestService.submotRechargeWxPay(body).compose(RxSchedulers.compose(this)).subscribe(object : BaseObserverX<WeiXinPayBean>(this) {
                override fun onSuccess(data: WeiXinPayBean) {
                    // The bean's paySign is passed as the sign argument.
                    view?.startWXPay(data.appId, data.partnerId, data.prepayId, data.nonceStr, data.timeStamp, data.paySign)
                }
            })
        }
    }

    fun getUserBalance() {
        // The fetched summary feeds onUserBalanceSuccess, which shows its TotalAmount.
        mPsycTestService.getBillSummaryByToken().compose(RxSchedulers.compose(this)).subscribe(object : BaseObserverX<UserAssectBean>(this) {
            override fun onSuccess(data: UserAssectBean) {
                view?.onUserBalanceSuccess(data)
            }
        })
    }

}
