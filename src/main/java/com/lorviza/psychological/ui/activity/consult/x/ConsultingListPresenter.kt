/*
 * Loads a paged list of experts for ConsultingListActivity, plus two sets of option data, through
 * mPsycTestService, and passes each result to the view. Paging state lives in currentPage. A
 * refresh resets it to 1, and each non-empty page advances it, so later non-refresh calls step
 * forward one page of 20. The two option loaders only forward their result to the view, together
 * with the caller's showLoading and tag.
 */
package com.lorviza.psychological.ui.activity.consult.x

import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.ExpertSingleListReq
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class ConsultingListPresenter : BasePresenter<ConsultingListActivity>() {


    private val reqBody = ExpertSingleListReq()

    /**
     * Page number of the next expert request, starting at 1. It is changed only by a refresh
     * (reset) or by a non-empty result (increment).
     */
    internal var currentPage = 1



    /**
     * The page size is fixed at 20, and listenOrImmediately is 10 when the caller omits it.
     */
    fun getExpertSingleShortListForApp(isRefresh: Boolean, keyWords: String?, consultCategoryList: List<String>, expertOrderBy: Int?, enumAgeTypeList: List<Int>, enumSexType: Int, listenOrImmediately: Int = 10) {
          if (isRefresh) {
              currentPage = 1
          }
        mPsycTestService
                .getExpertSingleShortListForApp(currentPage, 20, keyWords, consultCategoryList, listenOrImmediately, expertOrderBy, enumAgeTypeList, enumSexType)
                .compose(RxSchedulers.compose())
                .subscribe(object : BaseObserverX<PageBean<ConsultBean>>(this@ConsultingListPresenter) {
                    override fun onSuccess(data: PageBean<ConsultBean>) {
                        // Example: a refresh gets 20 items, so currentPage goes from 1 to 2. An
                        // empty or null items list leaves it unchanged, so the next load asks for
                        // the same page again. The view is still called in that case.
                        if (data?.items?.isNotEmpty() == true) {
                            currentPage++
                        }
                        view?.onDataSuccess(isRefresh,data?.items)
                    }

                })
    }

    // 获取资质证书和咨询类型列表
    fun getExpertCertAndConsultTypeList(showLoading: Boolean, tag: Int) {
        // showLoading goes both to the observer and to the view, and tag is echoed back unchanged
        // so the view can tell which request the result answers.
        mPsycTestService
                .getExpertCertAndConsultTypeList()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<ConsultTypeBean>(this@ConsultingListPresenter, showLoading) {
                    override fun onSuccess(data: ConsultTypeBean) {
                        view?.upExpertCertAndConsultTypeList(data, showLoading, tag)
                    }
                })
    }


    /**
     * Same pattern as the loader above, for the select list, with showLoading and tag passed
     * through.
     */
    fun getExpertSelectList(showLoading: Boolean, tag: Int) {
        mPsycTestService
                .getExpertSelectList()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<ExpertSelectListBean>(this@ConsultingListPresenter, showLoading) {
                    override fun onSuccess(data: ExpertSelectListBean) {
                        view?.upDateExpertSelectList(data, showLoading, tag)
                    }
                })
    }

}
