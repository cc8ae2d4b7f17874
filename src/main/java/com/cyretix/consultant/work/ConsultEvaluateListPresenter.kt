/*
 * Loads a paged list of consultation reviews for an expert or product, and submits a like for a
 * single review, handing each result to the ConsultEvaluateListActivity view. currentPage carries
 * the next page index from one call to the next. A refresh resets it to 0, and each non-empty
 * response moves it one past the PageNumber returned. Both requests run through
 * RxSchedulers.compose(this) and a BaseObserverX, and only onSuccess is handled here.
 */
package com.cyretix.consultant.work

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultEvaluateItemBean
import com.lorviza.psychological.bean.ReviewLikeResult
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponse2
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.ReviewLikeReq
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.consult.x.ConsultEvaluateListActivity

class ConsultEvaluateListPresenter : BasePresenter<ConsultEvaluateListActivity>() {

    /**
     * Page index sent with the next list request. It starts at 0, and only a refresh sets it back.
     */
    var currentPage = 0

    fun getExpertEvaluateList(isRefresh: Boolean, expertId: String?, productId: String?) {
        if (isRefresh) {
            currentPage = 0
        }
        // The page size is fixed at 10.
        mPsycTestService.getExpertEvaluateList(expertId, productId, 10, currentPage)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<PageResponse2<List<ConsultEvaluateItemBean>>>(this) {
                    override fun onSuccess(data: PageResponse2<List<ConsultEvaluateItemBean>>) {
                        // On an empty page, a refresh clears the list and a load-more shows a
                        // toast instead. currentPage is left unchanged, so the next load-more asks
                        // for the same page again. In both cases the view still gets
                        // onDataSuccess.
                        if (data.Items.isNullOrEmpty()) {
                            if (isRefresh) {
                                view?.clearAdapter()
                            } else {
                                ToastUtils.shortToast(R.string.empty_data)
                            }
                            view?.onDataSuccess(isRefresh, data)
                        } else {
                            // Next request asks for the page after the one returned, e.g.
                            // PageNumber 2 gives 3.
                            currentPage = data.PageNumber + 1
                            view?.onDataSuccess(isRefresh, data)
                        }

                    }

                })

    }

    //评论点赞处理
    fun submitEvaluateLike(body: ReviewLikeReq,position: Int) {
        mPsycTestService.reviewLikeReq(body)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<ReviewLikeResult>(this) {
                    override fun onSuccess(data: ReviewLikeResult) {
                        // IsLike and position go back unchanged so the view can update that one
                        // row.
                        view?.onSubmitEvaluateLike(body.IsLike,position,data)
                    }

                })
    }



}
