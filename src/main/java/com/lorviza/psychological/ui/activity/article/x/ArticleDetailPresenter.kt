/*
 * Drives the article detail screen. Each method sends one request through mPsycTestService,
 * applies RxSchedulers.compose(this), and on success hands the result to the attached view; the
 * `view?` calls mean nothing happens if the view is gone. The favorite and praise calls each reuse
 * one request object whose fields are overwritten before every send. Their callbacks report back
 * the flag that was sent, not data read from the response.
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

class ArticleDetailPresenter : BasePresenter<ArticleDetailActivity>(){
    /**
     * One instance serves every favorite call; articleFavorite overwrites both fields before each
     * send.
     */
    private val articleFavoriteReq = ArticleFavoriteReq()
    private val articlePraiseReq = ArticlePraiseReq()
    fun getArticleInfo(articleId:String){
        mPsycTestService.getArticleInfo(articleId).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ArticleInfoBean>(this){
                override fun onSuccess(data: ArticleInfoBean) {
                    view?.onDataSuccess(data)
                }
            })
    }


    fun articleFavorite(articleId:String,isFavorite:Boolean = true){
        articleFavoriteReq.apply {
            this.IsFavorite = isFavorite
            this.ArticleId = articleId
        }
        mPsycTestService.articleFavorite(articleFavoriteReq).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this){
                override fun onSuccess(data: Any) {
                    // The response body is ignored. The view is told the isFavorite value that was
                    // requested.
                    view?.onArticleCollectSuccess(isFavorite)
                }
            })
    }

    fun articlePraise(articleId:String,isPraise:Boolean = true){
        articlePraiseReq.apply {
            this.IsPraise = isPraise
            this.ArticleId = articleId
        }
        mPsycTestService.articlePraise(articlePraiseReq).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this){
                override fun onSuccess(data: Any) {
                    // As with favorites, the view receives the requested isPraise value, not
                    // anything parsed from the response.
                    view?.onArticlePraiseSuccess(isPraise)
                }
            })
    }

    fun getArticleCommentList(articleId: String){
        // The three trailing arguments are constants, so repeated calls for the same article send
        // identical requests.
        mPsycTestService.getArticleCommentList(articleId,0,20,1).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<FirstLevelBean>>>(this){
                override fun onSuccess(data: PageResponseX<List<FirstLevelBean>>) {
                    view?.onCommentListSuccess(data)
                }
            })
    }
}
