/*
 * Pairs the EAP apply screen's two result callbacks with the presenter's single sign request.
 */
package com.lorviza.psychological.ui.activity.eap

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView

interface EAPApplyContract {
    interface View: BaseView {
        fun signEAPSuccess()

        fun signEAPFailed()
    }

    interface Presenter: BasePresenter {
        fun signEAP(data:EAPSubmitSignData)
    }
}
