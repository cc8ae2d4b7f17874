/*
 * Runs the sign request through the biz and turns its result into a view callback, with loading
 * shown while the request is in flight.
 */
package com.lorviza.psychological.ui.activity.eap

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable

import javax.inject.Inject

class EAPApplyPresenter @Inject constructor(view: EAPApplyContract.View) : EAPApplyContract.Presenter {

    private val view: EAPApplyContract.View = view
    /**
     * Must be set through setBiz before signEAP is called, or reading it throws.
     */
    private lateinit var biz: EAPApplyBiz;
    override fun signEAP(data: EAPSubmitSignData) {
        view.loading(true)
        biz.signEAP(data, object : BaseBiz.Callback<Any?> {
            override fun onSuccess(result: Any?) {
                // A successful call that returns a null result is reported as failure.
                if (null == result) {
                    view.signEAPFailed()
                } else {
                    view.signEAPSuccess()
                }
                view.loading(false)
            }

            // Only the loading indicator is cleared here; neither signEAPSuccess nor signEAPFailed
            // is called.
            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun setBiz(biz: BaseBiz?) {
        // Passing null or any other BaseBiz type makes this cast throw.
        this.biz = biz as EAPApplyBiz
    }
}
