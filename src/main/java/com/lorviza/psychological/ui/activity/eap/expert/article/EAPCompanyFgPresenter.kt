/*
 * Builds the article-list query and keeps track of paging. A refresh resets the page to 1, and
 * each non-empty response moves the page past the one that came back. Results go to the view, and
 * loading is switched off on both success and failure.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.PageBean
import javax.inject.Inject

class EAPCompanyFgPresenter @Inject constructor(val view : EAPCompanyFgContract.View) : EAPCompanyFgContract.Presenter {

    var biz : EAPCompanyFgBiz? = null
    /**
     * Next page index to request. It is only reset by a refresh and only advanced by a non-empty
     * response.
     */
    var page = 1

    override fun getArticleCategoryList(isRefresh: Boolean, articleCategoryId: String?, keyWords: String?, eapArticleCategory: String, companyId: String) {

        if (isRefresh){
            page = 1
        }

        val map = HashMap<String, String>()
        map["PageSize"] = "20"
        map["PageIndex"] = page.toString()
        map["EapArticleCategory"] = eapArticleCategory
        map["CompanyId"] = companyId
        // The optional filters are added to the query only when they are non-empty, so an empty
        // keyword from the fragment is not sent.
        if (!articleCategoryId.isNullOrEmpty()) {
            map["ArticleCategoryId"] = articleCategoryId
        }
        if (!keyWords.isNullOrEmpty()) {
            map["KeyWords"] = keyWords
        }
        // If setBiz has not supplied a business object, nothing is requested, and loading(false)
        // is never called.
        biz?.getArticleList(map, object : BaseBiz.Callback<PageBean<ArticleItemBean>>{
            override fun onSuccess(data: PageBean<ArticleItemBean>) {
               // An empty refresh is still passed on, so the view clears its list. An empty
               // load-more only shows a toast and leaves page as it is, so the next load-more asks
               // for the same page again.
               if (data.items.isNullOrEmpty()){
                   if (isRefresh){
                       view?.onDataSuccess(isRefresh, data.items)
                   }else{
                       ToastUtils.shortToast(R.string.empty_data)
                   }
               }else{
                   // Example: a response for page 3 sets page to 4, and the next load-more sends
                   // PageIndex "4".
                   page = data.pageNumber.toInt() + 1
                   view?.onDataSuccess(isRefresh, data.items)
               }
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }

        })
    }

    override fun setBiz(biz: BaseBiz?) {
        this.biz = biz as EAPCompanyFgBiz?
    }

}
