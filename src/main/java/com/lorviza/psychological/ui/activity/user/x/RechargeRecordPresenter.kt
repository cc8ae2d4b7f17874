/*
 * Loads recharge records page by page from mPsycTestService and passes each result to
 * RechargeRecordActivity.onDataSuccess. currentPage is shared between calls. A refresh resets it
 * to 1, and it moves forward only after a non-empty page, so a load-more after an empty page asks
 * for the same page again.
 */
package com.lorviza.psychological.ui.activity.user.x

import com.lorviza.psychological.bean.RechargeRecordItemBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class RechargeRecordPresenter : BasePresenter<RechargeRecordActivity>() {

    private var currentPage = 1

    fun getRechargeRecord(isRefresh: Boolean, startTime: String, endTime: String) {
        if (isRefresh) {
            currentPage = 1
        }
        // Asks for 1000 records per page, with an empty string as the first argument.
        mPsycTestService.getRechargeRecord("", startTime, endTime, 1000, currentPage)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<RechargeRecordItemBean>>>(this) {
                override fun onSuccess(data: PageResponseX<List<RechargeRecordItemBean>>) {
                    if (!data.Items.isNullOrEmpty()) {
                        currentPage++
                    }
                    // A null Items list is sent as an empty list, so a refresh that returns
                    // nothing clears the screen.
                    view?.onDataSuccess(isRefresh, data.Items.orEmpty())
                }
            })
    }
}
