/*
 * Presenter for the recommended-consultant screen. It sends the consultant list request and the
 * report assignment request through mPsycTestService, using the shared RxSchedulers transformer.
 * List results go to the activity's onDataSuccess. The assignment result is shown only as a toast.
 */
package com.lorviza.psychological.ui.activity.test

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.ConsultantItemBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.Response
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class RecommendConsultantPresenter : BasePresenter<RecommendConsultantActivity>() {
    //获取推荐的咨询师
    fun getRecommendConsultant() {
        mPsycTestService.getRecommendConsultant()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<List<ConsultantItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<ConsultantItemBean>>) {
                    // Passes on only the items; any paging data in the response is not used here.
                    view?.onDataSuccess(data.items)
                }
            })
    }

    //推荐给咨询师
    fun assignreport(body: JSONObject) {
        mPsycTestService.assignreport(body = body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<Any>(this) {
                // Left empty because the feedback for this request is given in _onSuccess.
                override fun onSuccess(data: Any) {
                }

                override fun _onSuccess(t: Response<Any>) {
                    // The base handling runs first, then the server's message is shown as a short
                    // toast whatever its text.
                    super._onSuccess(t)
                    ToastUtils.shortToast(t.message)
                }
            })
    }
}
