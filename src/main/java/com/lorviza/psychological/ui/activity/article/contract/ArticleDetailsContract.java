/*
 * Empty view and presenter contract for the article details screen, extending the shared BaseView
 * and BasePresenter.
 */
package com.lorviza.psychological.ui.activity.article.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

public interface ArticleDetailsContract {
    //view

    /**
     * 界面回调接口
     */
    interface View extends BaseView {

    }


    //prsenter
    interface Presenter extends BasePresenter {

    }
}
