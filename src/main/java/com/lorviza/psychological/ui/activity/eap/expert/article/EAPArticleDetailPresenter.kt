/*
 * Loads an article with its first comment page and sends like requests for
 * EAPArticleDetailActivity. getArticleInfo nests two calls: after the article arrives, it asks for
 * the comments using the article's own Id. Success passes both to onCommentListSuccess. A failed
 * or erroring comment call still renders the article through onDataSuccess, so only the badge
 * stays unchanged.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import com.lorviza.psychological.bean.ArticleInfoBean
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.ArticlePraiseReq
import com.lorviza.psychological.common.base.BasePresenter

class EAPArticleDetailPresenter : BasePresenter<EAPArticleDetailActivity>() {
    /**
     * One request object is reused and overwritten by every articlePraise call.
     */
    private val articlePraiseReq = ArticlePraiseReq()

    /**
     * 获取详情
     */
    fun getArticleInfo(articleId : String?){
        mPsycTestService.getArticleInfo(articleId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ArticleInfoBean>(this){
                override fun onSuccess(articleInfoBean: ArticleInfoBean) {
                    mPsycTestService.getArticleCommentList(articleInfoBean.Id,0,20,1)
                        .compose(RxSchedulers.compose())
                        .subscribe(object : BaseObserverX<PageResponseX<List<FirstLevelBean>>>(){
                            override fun onSuccess(data: PageResponseX<List<FirstLevelBean>>) {
                                view?.onCommentListSuccess(articleInfoBean, data)
                            }

                            override fun onFailed(t: ResponseX<PageResponseX<List<FirstLevelBean>>>) {
                                // The base handling runs first, then the article is still shown.
                                super.onFailed(t)
                                view?.onDataSuccess(articleInfoBean)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                view?.onDataSuccess(articleInfoBean)
                            }
                        })
                }
            })

    }

    /**
     * 点赞
     */
    fun articlePraise(articleId: String?,isPraise: Boolean = true) {
        // Both fields are set just before sending, since the shared request keeps the last call's
        // values.
        articlePraiseReq.IsPraise = isPraise
        articlePraiseReq.ArticleId = articleId
        mPsycTestService.articlePraise(articlePraiseReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {
                    // Reports the requested state back, not a value read from the response.
                    view?.onArticlePraiseSuccess(isPraise)
                }
            })
    }
}
