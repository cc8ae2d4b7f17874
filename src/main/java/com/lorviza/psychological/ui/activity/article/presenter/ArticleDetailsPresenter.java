/*
 * Presenter for the article-details screen. It receives its view through the injected constructor
 * and its biz afterwards through setBiz, so a caller must call setBiz before anything relies on
 * biz.
 */
package com.lorviza.psychological.ui.activity.article.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.lorviza.psychological.ui.activity.article.biz.ArticleDetailsBiz;
import com.lorviza.psychological.ui.activity.article.contract.ArticleDetailsContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailsPresenter implements ArticleDetailsContract.Presenter {
    ArticleDetailsContract.View view;
    ArticleDetailsBiz biz;
    /**
     * Starts empty; no method here adds to it.
     */
    List<String> list = new ArrayList<>();




    @Inject
    public ArticleDetailsPresenter(ArticleDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // A BaseBiz that is not an ArticleDetailsBiz makes this cast throw ClassCastException.
        this.biz = (ArticleDetailsBiz) biz;

    }
}
