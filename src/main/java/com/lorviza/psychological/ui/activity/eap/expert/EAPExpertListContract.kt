/*
 * Pairs the view callbacks for the company info request with the presenter call that starts it.
 * The success callback may receive null.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.chen.mvvpmodule.http.throwable.HttpThrowable

interface EAPExpertListContract {

    interface View : BaseView {
        fun onEapCompanyInfoSuccess(eapCompanyInfo: GetEapCompanyInfo?)

        fun onEapCompanyInfoFailure(e : HttpThrowable)
    }

    interface Presenter : BasePresenter {
        fun getEapCompanyInfo()
    }
}
