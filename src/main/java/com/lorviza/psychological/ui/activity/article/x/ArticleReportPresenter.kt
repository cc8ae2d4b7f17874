/*
 * A presenter for ArticleReportActivity that adds nothing beyond BasePresenter.
 */
package com.lorviza.psychological.ui.activity.article.x

import com.lorviza.psychological.common.base.BasePresenter

class ArticleReportPresenter : BasePresenter<ArticleReportActivity>()
