/*
 * Contract for the article list screen: the presenter loads a page of items and the view receives
 * the data plus completion signals.
 */
package com.lorviza.psychological.ui.activity.article.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

import java.util.List;

public interface ArticleContract {
    //view

    /**
     * 界面回调接口
     */
    interface View extends BaseView {
        void upDateUI(List<String> list);

        void refreshComplete();

        void loadMoreComplete();

        /**
         * 数据加载完毕了，最后一页的时候隐藏加载更多框
         **/
        void hasLoadMore(boolean hasLoadMore);

        /**
         * true means a failed pull-to-refresh and false means a failed load-more, as ArticleFra
         * handles it.
         */
        void upDateError(boolean b);
    }


    //prsenter
    interface Presenter extends BasePresenter {

        /**
         * ArticleFra calls this with true and page 1 on each pull-to-refresh.
         */
        void getList(boolean isLoadNew, int page);

    }
}
