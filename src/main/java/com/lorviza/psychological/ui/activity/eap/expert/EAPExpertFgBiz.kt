/*
 * Builds a paged request for the expert list and sends it through the secret API. The request runs
 * on an IO thread, and the page or error reaches the callback on the main thread. One request body
 * and one page counter are kept across calls. A refresh resets the counter to 1, each call
 * advances it, and a failure moves it back.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import android.text.TextUtils

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.bean.req.ExpertListReq
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EAPExpertFgBiz : BaseBiz() {
    /**
     * Reused across calls, so a category or company id set by an earlier call stays in the body
     * when a later call passes empty values.
     */
    private val reqBody = ExpertListReq()
    private var currentPage  = 1
    fun getExpertShortListForApp(isRefresh: Boolean, keyWords: String?, typeid: String?, companyId: String?, callback: Callback<PageBean<ConsultBean>>) {
        if (isRefresh) {
            currentPage = 1
        }
        reqBody.KeyWords = keyWords
        // Takes the page to send, then advances the counter. A refresh sends page 1 and leaves
        // currentPage at 2.
        val page = currentPage++
        reqBody.PageIndex = page
        reqBody.PageSize = 100
        if (!TextUtils.isEmpty(typeid)) {
            reqBody.ConsultCategoryList = arrayListOf(typeid!!)
        }
        if (!TextUtils.isEmpty(companyId)) {
            reqBody.CompanyId = companyId
        }
        addSubscribe(RetrofitLoginHelp.getSecretApi().getEAPExpertShortListForApp(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<PageBean<ConsultBean>>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as PageBean<ConsultBean>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        // Rolls back only if no other call has moved the counter since. For
                        // example, page 3 failing with currentPage at 4 resets it to 3, so the
                        // next load asks for page 3 again.
                        if (currentPage == page + 1) {
                            currentPage = page
                        }

                        callback.onFailure(httpThrowable)
                    }
                }))
    }

}
