/*
 * Sends the network requests for the article detail screen and hands each successful result back
 * to the attached ArticleDetialActivity. Each method takes an observable from the service, applies
 * RxSchedulers.compose(this), and subscribes with a BaseObserverX tied to this presenter. Only
 * onSuccess touches the view, and it does nothing if no view is attached. The favorite and praise
 * calls each reuse one request object, which is changed before every send.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.lorviza.psychological.bean.ArticleInfoBean
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.ArticleFavoriteReq
import com.lorviza.psychological.common.api.req.ArticlePraiseReq
import com.lorviza.psychological.common.base.BasePresenter

class ArticleDetialPresenter : BasePresenter<ArticleDetialActivity>() {

    /**
     * These request objects are overwritten on every call. The success callbacks report the
     * captured method argument, not the object's field, so overlapping calls still report their
     * own value.
     */
    private val articleFavoriteReq = ArticleFavoriteReq()
    private val articlePraiseReq = ArticlePraiseReq()

    fun getArticleInfo(articleId: String?) {
        mPsycTestService.getArticleInfo(articleId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ArticleInfoBean>(this) {
                override fun onSuccess(data: ArticleInfoBean) {
                    view?.apply {
                        onDataSuccess(data)
                    }
                }
            })
    }

    // 收藏文章
    fun articleFavorite(articleId: String?, isFavorite:Boolean=true) {
        // isFavorite defaults to true. The screen learns the new state from this argument, and the
        // response body is ignored.
        articleFavoriteReq.IsFavorite = isFavorite
        articleFavoriteReq.ArticleId = articleId
        mPsycTestService.articleFavorite(articleFavoriteReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.apply {
                        onArticleCollectSuccess(isFavorite)
                    }
                }
            })
    }

    // 点赞文章
    fun articlePraise(articleId: String?,isPraise: Boolean=true) {
        // The same pattern applies to likes: the view receives isPraise itself, and the server's
        // data is unused.
        articlePraiseReq.IsPraise = isPraise
        articlePraiseReq.ArticleId = articleId
        mPsycTestService.articlePraise(articlePraiseReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.apply {
                        onArticlePraiseSuccess(isPraise)
                    }
                }
            })
    }
    // 文章评论列表
    fun getArticleCommentList(articleId: String?) {
        // The last three arguments are fixed (0, 20, 1), so every call, including a refresh, sends
        // an identical request for the same article.
        mPsycTestService.getArticleCommentList(articleId,0,20,1)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<FirstLevelBean>>>(this) {
                override fun onSuccess(data: PageResponseX<List<FirstLevelBean>> ) {
                    view?.apply {
                        onCommentListSuccess(data)
                    }
                }
            })
    }


}
