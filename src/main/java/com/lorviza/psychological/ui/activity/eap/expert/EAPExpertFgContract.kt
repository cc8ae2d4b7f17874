/*
 * Pairs a view that receives a page of consultants, flagged as a refresh or not, with a presenter
 * that requests a page by keyword, category and company.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.bean.ConsultBean

interface EAPExpertFgContract {
    /**

     * V层

     */

    interface View : BaseView {
        fun onDataSuccess(isRefresh: Boolean, items: List<ConsultBean>?)
    }

    /**

     * P层

     */

    interface Presenter : BasePresenter {
        fun getExpertShortListForApp(isRefresh: Boolean, keyWords: String?, typeid: String?, companyId: String?)
    }
}
