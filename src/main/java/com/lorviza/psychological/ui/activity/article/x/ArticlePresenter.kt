/*
 * Fetches the article category list for ArticleActivity and passes it to onArticleCategory when
 * the view is still attached.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.lorviza.psychological.bean.ArticleCategoryItemBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class ArticlePresenter : BasePresenter<ArticleActivity>(){
    fun getArticleCategoryList(){
       // The map stays empty, so the request carries no filter parameters.
       val map = HashMap<String,String>()
        mPsycTestService.getArticleCategoryList(map).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<List<ArticleCategoryItemBean>>(this){
                override fun onSuccess(data: List<ArticleCategoryItemBean>) {
                   view?.onArticleCategory(data)
                }
            })
    }
}
