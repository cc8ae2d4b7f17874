/*
 * Binds the activity_article_report layout to its presenter. initData and initView are empty, so
 * the screen shows only what the layout declares.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity

class ArticleReportActivity : BaseActivity<ArticleReportPresenter>() {
    override fun layoutId(): Int  = R.layout.activity_article_report

    override fun setPresenter(): ArticleReportPresenter  = ArticleReportPresenter()

    override fun initData() {

    }

    override fun initView() {

    }

}
