/*
 * Backs the order rescheduling screen. Each method sends one request through mApiService and
 * applies RxSchedulers.compose(this). On success, it passes the result to one matching callback on
 * OrderTimeResetActivity. The view is read with a safe call only when a response arrives, so if
 * view is null at that moment the result is dropped. The class keeps no state between calls.
 */
package com.lorviza.psychological.ui.activity.mine.presenter

import com.lorviza.psychological.bean.ConsultDataBean
import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.req.OrderResetDateReq
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.utils.ToastUtil
import com.lorviza.psychological.ui.activity.eap.EAPAddressData
import com.lorviza.psychological.ui.activity.mine.OrderTimeResetActivity

class OrderTimeResetPresenter : BasePresenter<OrderTimeResetActivity>(){

    /**
     * A null orderId is sent as an empty string, so the request still goes out instead of being
     * skipped.
     */
    fun getOrderById(orderId:String?) {
        mApiService.getOrderById(orderId ?: "")
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<OrderDetailBean>(this) {
                override fun onSuccess(data: OrderDetailBean) {
                    view?.onGetOrderByIdSuccess(data)
                }
            })

    }
    /**
     * Passes expertId and the nullable flag b through unchanged; the resulting ConsultDataBean
     * goes to onConsultDateListSuccess.
     */
    fun GetExpertConsultDateListByExpertId(expertId:String,b:Boolean?) {
        mApiService.GetExpertConsultDateListByExpertId(expertId,b)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ConsultDataBean>(this) {
                override fun onSuccess(data: ConsultDataBean) {
                    view?.onConsultDateListSuccess(data)
                }
            })

    }

    /**
     * The response body is ignored: on success a long toast is shown first, and then the view is
     * notified without any data.
     */
    fun CreateOrderResetConsultDate(body: OrderResetDateReq) {
        mApiService.CreateOrderResetConsultDate(body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    ToastUtil.showLong("改期成功")
                    view?.onCreateOrderResetConsultDateSuccess()
                }
            })

    }

    /**
     * Uses the API's ForReset variant of the address lookup; the list it returns goes to the view
     * as is.
     */
    fun GetExpertEapAddressListByExpertId(expertId:String,companyId:String){
        mApiService.getExpertEapAddressListByExpertIdForReset(expertId,companyId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<List<EAPAddressData>>(this) {
                override fun onSuccess(data: List<EAPAddressData>) {
                    view?.onGetExpertEapAddressListByExpertIdForReset(data)
                }
            })
    }
}
