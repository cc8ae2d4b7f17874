/*
 * Turns on the view's loading state, asks the biz for company info, and passes the result or error
 * to the view before turning loading off.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable

import javax.inject.Inject

class EAPExpertListPresenter @Inject constructor(
    private val view: EAPExpertListContract.View
    ) : EAPExpertListContract.Presenter {

    /**
     * Set through setBiz rather than injection; calling getEapCompanyInfo before setBiz throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var biz: EAPExpertListBiz

    override fun getEapCompanyInfo() {
        view.loading(true)
        biz.getEapCompanyInfo(object : BaseBiz.Callback<GetEapCompanyInfo> {
            override fun onSuccess(data: GetEapCompanyInfo?) {
                view.onEapCompanyInfoSuccess(data)
                view.loading(false)
            }

            override fun onFailure(e: HttpThrowable) {
                view.onEapCompanyInfoFailure(e)
                view.loading(false)
            }

        })
    }

    override fun setBiz(biz: BaseBiz?) {
        // The cast throws for anything that is not an EAPExpertListBiz.
        this.biz = biz as EAPExpertListBiz
    }
}
