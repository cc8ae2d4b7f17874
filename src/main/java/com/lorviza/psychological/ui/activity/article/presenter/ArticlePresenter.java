/*
 * Presenter for the article list. getList builds page data in the shared list, pushes the whole
 * list to the view, then reports more pages and ends the refresh or load-more state. biz arrives
 * through setBiz after construction.
 */
package com.lorviza.psychological.ui.activity.article.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.lorviza.psychological.ui.activity.article.biz.ArticleBiz;
import com.lorviza.psychological.ui.activity.article.contract.ArticleContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticlePresenter implements ArticleContract.Presenter {
    ArticleContract.View view;
    ArticleBiz biz;
    /**
     * Accumulates across calls and is passed whole to the view on every update.
     */
    List<String> list = new ArrayList<>();

    @Inject
    public ArticlePresenter(ArticleContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // Throws ClassCastException when given a BaseBiz that is not an ArticleBiz.
        this.biz = (ArticleBiz) biz;
    }

    @Override
    public void getList(boolean isRefresh, int pno) {
        // A refresh starts over. A load-more keeps the earlier items, so one refresh followed by
        // two load-mores leaves 30 entries.
        if (isRefresh) {
            list.clear();
        }
        // Appends ten empty entries per call; pno does not affect the result.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        view.upDateUI(list);
        // Always true, so the view keeps offering load-more.
        view.hasLoadMore(true);
        // Ends whichever indicator this call started, chosen by the same flag that decided whether
        // to clear.
        if (isRefresh) {
            view.refreshComplete();
        } else {
            view.loadMoreComplete();
        }
    }
}
