/*
 * Loads the article list for ArticleFragment, 20 items per request, optionally filtered by
 * category id and keyword. page holds the index of the next page to ask for and lives across
 * calls. A refresh resets it to 1, and a non-empty response moves it past the server's page
 * number. An empty response clears the list on refresh and shows a toast on load-more.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class ArticleFgPresenter : BasePresenter<ArticleFragment>() {
    /**
     * Next page index to request; starts at 1 and only changes on refresh or a non-empty response.
     */
    var page: Int = 1
    fun getArticleCategoryList(isRefresh:Boolean,articleCategoryId: String? = null,keyWords: String?){
        if(isRefresh)page = 1
        val map = HashMap<String,String>()
        map["PageSize"] = "20"
        map["PageIndex"] = page.toString()
        // Null or empty filters are left out of the map entirely rather than sent as empty values.
        if(articleCategoryId != null && !articleCategoryId.isNullOrEmpty()){
            map["ArticleCategoryId"] = articleCategoryId
        }
        if(keyWords!= null && !keyWords.isNullOrEmpty()){
            map["KeyWords"] = keyWords
        }

        mPsycTestService.getArticleList(map).compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PageResponseX<List<ArticleItemBean>>>(this){
                override fun onFailed(t: ResponseX<PageResponseX<List<ArticleItemBean>>>) {
                    super.onFailed(t)
                    when(t.Code){

                    }
                }
                override fun onSuccess(data: PageResponseX<List<ArticleItemBean>>) {
                    // A null or empty Items list counts as no data, so page stays unchanged and a
                    // later load-more repeats the same index.
                    if(data.Items.isNullOrEmpty()){
                        if(isRefresh){
                            view?.clearAdapter()
                        }else{
                            ToastUtils.shortToast(R.string.empty_data)
                        }
                    }else{
                        // Example: a response with PageNumber 3 makes the next load-more request
                        // page 4.
                        page = data.PageNumber + 1
                        view?.onDataSuccess(isRefresh,data.Items!!)
                    }
                }
            })
    }
}
