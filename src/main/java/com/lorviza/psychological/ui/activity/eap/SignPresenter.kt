/*
 * Presenter for SignActivity that makes two service calls, each composed with
 * RxSchedulers.compose(this). On success it passes the result to the attached view. Results are
 * delivered with ?., so nothing happens once the view is gone.
 */
package com.lorviza.psychological.ui.activity.eap

import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.eap.expert.SignedConsultData

class SignPresenter : BasePresenter<SignActivity>() {

    /**
     * The response body is ignored; only the fact of success reaches onSignSuccess.
     */
    fun signConsultTerms(body: HashMap<String, String>) {
        mPsycTestService.signConsultTerms(body)
            .compose(RxSchedulers.compose(this))
            .subscribe(
                object : BaseObserverX<Any>(this) {
                    override fun onSuccess(data: Any) {
                        view?.onSignSuccess()
                    }
                }
            )
    }

    /**
     * Fetches the signed consult terms for an order id and forwards them unchanged to
     * onSignedConsultData.
     */
    fun getConsultTermsByToken(id: String) {
        mPsycTestService.getConsultTermsByToken(orderId = id)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<SignedConsultData>(this, true) {
                override fun onSuccess(data: SignedConsultData) {
                    view?.onSignedConsultData(data)
                }
            })
    }

}
