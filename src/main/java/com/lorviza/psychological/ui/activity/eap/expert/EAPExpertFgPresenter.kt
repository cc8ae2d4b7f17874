/*
 * Turns on loading, forwards the request to the biz layer, and hands the returned items and the
 * refresh flag to the view. setBiz must be called before a request. Without a biz no request is
 * made.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean

import javax.inject.Inject

class EAPExpertFgPresenter @Inject
constructor(val view: EAPExpertFgContract.View?) : EAPExpertFgContract.Presenter {
    var biz: EAPExpertFgBiz? = null

    private var currentPage = 1

    override fun setBiz(biz: BaseBiz?) {
        this.biz = biz as EAPExpertFgBiz?
    }

    override fun getExpertShortListForApp(isRefresh: Boolean, keyWords: String?, typeid: String?, companyId: String?) {
        view!!.loading(true)
        biz?.getExpertShortListForApp(isRefresh, keyWords, typeid, companyId, object : BaseBiz.Callback<PageBean<ConsultBean>> {

            override fun onSuccess(data: PageBean<ConsultBean>?) {
                val items = data?.items

                // Counts only non-empty pages. This counter is separate from the biz counter,
                // which decides the page actually requested.
                if (data != null && !items.isNullOrEmpty()) {
                    currentPage++
                }
                view.onDataSuccess(isRefresh, data?.items)
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                // A failure only ends loading, so the rows already shown stay as they are.
                view.loading(false)
            }
        })
    }

}
