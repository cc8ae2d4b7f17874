/*
 * Contract between the company article list screen and its presenter. The presenter loads a page
 * of articles, and the view receives the items with a flag saying whether they replace the list or
 * extend it.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.bean.ArticleItemBean

interface EAPCompanyFgContract {

    interface View : BaseView {
        fun onDataSuccess(isRefresh: Boolean, items: MutableList<ArticleItemBean>?)
    }

    interface Presenter : BasePresenter {
        fun getArticleCategoryList(isRefresh: Boolean, articleCategoryId: String? = null, keyWords: String?, eapArticleCategory: String, companyId: String);
    }

}
