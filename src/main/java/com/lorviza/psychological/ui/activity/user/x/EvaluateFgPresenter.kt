/*
 * Loads pages of evaluation orders for an EvaluateFragment and keeps the next page number in
 * currentPage. A refresh restarts from page 0. Each non-empty result advances the page, and for
 * index 0 it also broadcasts the total count for the tab label.
 */
package com.lorviza.psychological.ui.activity.user.x

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.EvaluateItemBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.event.EventToBeEvaluated
import org.greenrobot.eventbus.EventBus

class EvaluateFgPresenter : BasePresenter<EvaluateFragment>() {

    /**
     * The next page to request. Only a non-empty response advances it.
     */
    var currentPage = 0

    fun getExpertEvaluateOrderList(index: Int, isRefresh: Boolean, isShowLoading: Boolean = true) {
        if (isRefresh){
            currentPage = 0
        }
        mPsycTestService.getExpertEvaluateOrderList(index,pageSize = 10,pageIndex = currentPage)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<EvaluateItemBean>>>(this, isShowLoading) {
                override fun onSuccess(data: PageResponseX<List<EvaluateItemBean>>) {
                    // An empty refresh clears the list. An empty later page only shows a toast and
                    // leaves currentPage unchanged.
                    if (data.Items.isNullOrEmpty()) {
                        if (isRefresh) {
                            view?.clearAdapter()
                        } else {
                            ToastUtils.shortToast(R.string.empty_data)
                        }
                    } else {
                        // Taken from the server's page number, e.g. PageNumber 0 makes the next
                        // request ask for page 1.
                        currentPage = data.PageNumber + 1
                        if (index == 0) {
                            EventBus.getDefault().post(EventToBeEvaluated().apply {
                                totalCount = data.TotalItemCount
                            })
                        }
                        view?.onDataSuccess(isRefresh,data.Items!!)
                    }
                }
            })
    }
}
