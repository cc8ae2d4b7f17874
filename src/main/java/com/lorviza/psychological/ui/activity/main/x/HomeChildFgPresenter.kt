/*
 * Loads pages of ten experts for the home child fragment, filtered by keyword and optionally by
 * one category id, and passes each page to the view with the refresh flag.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.text.TextUtils
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.bean.req.ExpertListReq
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class HomeChildFgPresenter : BasePresenter<HomeChildFragment>() {

    private val reqBody = ExpertListReq()
     private var currentPage = 1

    fun getData(isRefresh: Boolean,keyWords: String?,typeid : String?) {
        if (isRefresh) currentPage = 1
        reqBody.KeyWords = keyWords
        reqBody.PageIndex = currentPage
        reqBody.PageSize = 10
        // An empty or null typeid leaves ConsultCategoryList as it was, so a category set by an
        // earlier call on the same reqBody stays in the request.
        if (!TextUtils.isEmpty(typeid)) {
            reqBody.ConsultCategoryList = arrayListOf(typeid!!)
        }
        mPsycTestService.getExpertShortListForApp(reqBody)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<PageBean<ConsultBean>>(this) {
                override fun onSuccess(data: PageBean<ConsultBean>) {
                    // As in ConsultPresenter, currentPage advances only when the page has items.
                    val isLoadMore = data?.items?.isNotEmpty() ?: false
                    if (isLoadMore) {
                        currentPage++
                    }
                    view?.onDataSuccess(isRefresh, data?.items)
                }
            })
    }
}
