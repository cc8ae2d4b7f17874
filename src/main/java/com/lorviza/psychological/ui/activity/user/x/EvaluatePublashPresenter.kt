/*
 * Loads an order's existing review and submits a new one through mPsycTestService for
 * EvaluatePublashActivity. Both requests share RxSchedulers.compose(this) for threading and bind
 * their observers to this presenter.
 */
package com.lorviza.psychological.ui.activity.user.x

import com.lorviza.psychological.bean.ReviewOrderBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.ReviewOrderAddReq
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.event.EventUpdateList
import org.greenrobot.eventbus.EventBus

class EvaluatePublashPresenter : BasePresenter<EvaluatePublashActivity>() {
    fun getExpertEvaluateDetails(orderId: String) {
        mPsycTestService
                .getExpertEvaluateDetails(orderId)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<ReviewOrderBean>(this) {
                    override fun onSuccess(data: ReviewOrderBean) {
                        // If view is null when the response arrives, the review details are
                        // dropped.
                        view?.onExpertEvaluateDetailsSuccess(data)
                    }
                })
    }

    fun submitEvaluate(body: ReviewOrderAddReq) {
        mPsycTestService
                .submitEvaluate(body)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<Any>(this) {
                    override fun onSuccess(data: Any) {
                        // The update event is posted before finish(), so EventUpdateList
                        // subscribers learn of the new review even as this screen closes.
                        EventBus.getDefault().post(EventUpdateList())
                        view?.finish()
                    }
                })
    }
}
