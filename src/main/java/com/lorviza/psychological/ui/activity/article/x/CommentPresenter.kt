/*
 * Sends the comment screen's requests to the service: it pages the comment list, posts comments,
 * sends likes and unlikes, and deletes comments. Each success is passed back to CommentActivity.
 * Every request runs through RxSchedulers.compose(this) and a BaseObserverX bound to this
 * presenter, and only onSuccess is overridden here. The page counter is the only paging state and
 * is shared by refresh and load-more. The two request objects are kept as fields and overwritten
 * on each call.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.ArticleCommentPraiseReq
import com.lorviza.psychological.common.api.req.ArticleCommentReq
import com.lorviza.psychological.common.base.BasePresenter

class CommentPresenter : BasePresenter<CommentActivity>() {
    /**
     * The next page to request. It resets to 1 on refresh and advances only after a non-empty page
     * arrives. For example, a refresh loads page 1 and sets this to 2, so the next load-more asks
     * for page 2, while an empty page leaves it unchanged.
     */
    var currentPage = 1;
    private var articleCommentReq = ArticleCommentReq()
    private var articlePraiseReq = ArticleCommentPraiseReq()
    fun getArticleCommentList(isRefresh: Boolean, articleId: String?) {
        if (isRefresh) {
            currentPage = 1;
        }
        // A null article id is sent as an empty string, and 0 and 20 are passed to the service as
        // given, followed by the page number.
        mPsycTestService.getArticleCommentList(articleId ?: "", 0, 20, currentPage)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<FirstLevelBean>>>(this) {
                override fun onSuccess(data: PageResponseX<List<FirstLevelBean>>) {
                    // An empty or null page only shows a toast, so the list keeps the rows it
                    // already has.
                    if (data.Items.isNullOrEmpty()) {
                        ToastUtils.shortToast(if (isRefresh) "暂无评论" else "没有更多评论了")
                    } else {
                        currentPage++
                        view?.onCommentListSuccess(
                            isRefresh, data.Items!!
                        )
                    }
                }

            })
    }

    fun createArticleComment(
        articleId: String?,
        content: String,
        toReplyUserId: String?,
        mainCommentId: String?,
        position: Int
    ) {
        // The request object is reused, so all four fields are set on every call; the two reply
        // fields stay null unless the caller passes values.
        articleCommentReq.ArticleId = articleId
        articleCommentReq.Description = content
        articleCommentReq.ToReplyUserId = toReplyUserId
        articleCommentReq.MainCommentId = mainCommentId
        mPsycTestService.createArticleComment(articleCommentReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.onArticleCommentSuccess(position)
                }

            })
    }

    /**
     * isPraise is the new state wanted, and it is returned with position so the activity updates
     * the same row to match.
     */
    fun articlePraise(commentId: String?, isPraise: Boolean,position: Int) {
        articlePraiseReq.ArticleCommentId = commentId
        articlePraiseReq.IsPraise = isPraise
        mPsycTestService.articleCommentPraise(articlePraiseReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.onCommentPraiseSuccess(position,isPraise)
                }

            })
    }

    fun deleteArticleComment(commentId: String?,position: Int) {
        // A null comment id is sent as an empty string.
        mPsycTestService.deleteArticleComment(commentId ?: "")
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.onCommentDeleteSuccess(position)
                }

            })
    }

}
