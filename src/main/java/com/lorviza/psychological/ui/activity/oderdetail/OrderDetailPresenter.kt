/*
 * Fetches order-related data for the order detail screen and passes each result to the attached
 * OrderDetailAct. Every method follows the same path: call the service inherited from
 * BasePresenter, apply RxSchedulers.compose(this), subscribe with a BaseObserverX tied to this
 * presenter, and on success hand the payload to one view callback. Results go through view?., so a
 * response that arrives after the view is gone is dropped. The methods keep no state of their own
 * and can be called in any order.
 */
package com.lorviza.psychological.ui.activity.oderdetail

import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.ReviewedOrderResetConsultDateReq
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.eap.expert.SignedConsultData
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo

class OrderDetailPresenter : BasePresenter<OrderDetailAct>() {

    /**
     * The id is forwarded unchanged, so a null id reaches the service call as null.
     */
    fun getOrderInfo(id:String?){
        // the service's first parameter keeps its default value
        mPsycTestService.getOrderInfo(orderId = id).compose(RxSchedulers.compose(this))
            .subscribe(object :
                BaseObserverX<OrderDetailBean>(this) {
                override fun onSuccess(data: OrderDetailBean) {
                    view?.onDataSuccess(data)
                }
            })
    }

    fun getPrivateNumberInfo(orderId:String?){
        mPsycTestService.getPrivateNumberInfo(orderId).compose(RxSchedulers.compose(this))
            .subscribe(object :
                BaseObserverX<PrivateNumberModel>(this, true) {
                override fun onSuccess(data: PrivateNumberModel) {
                    view?.onPrivateNumber(data)
                }
            })
    }

    fun reviewedOrderResetConsultDate(reviewedOrderResetConsultDateReq:ReviewedOrderResetConsultDateReq){
        mPsycTestService.reviewedOrderResetConsultDate(reviewedOrderResetConsultDateReq).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    // The success callback reports the OrderResetDateReviewedStateType from the
                    // request that was sent. The response body is typed Any and is not read.
                    view?.reviewedOrderResetConsultDateSuccess(reviewedOrderResetConsultDateReq.OrderResetDateReviewedStateType)
                }
            })
    }

    fun getUserProfileByOrderId(orderId:String){
        mPsycTestService.getUserProfileByOrderId(orderId).compose(RxSchedulers.compose(this))
            .subscribe(object :
                BaseObserverX<UserProfileInfo>(this, true) {
                override fun onSuccess(data: UserProfileInfo) {
                    view?.onUserProfile(data)
                }
            })
    }

    fun getConsultTermsByOrderId(orderId: String){
        mPsycTestService.getConsultTermsByOrderId(orderId).compose(RxSchedulers.compose(this))
            .subscribe(object :
                BaseObserverX<SignedConsultData>(this, true) {
                override fun onSuccess(data: SignedConsultData) {
                    view?.onSignedConsultData(data)
                }
            })
    }


}
