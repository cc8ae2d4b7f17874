/*
 * Dagger module for the article-details screen: it hands the view it was constructed with to the
 * graph and builds a fresh ArticleDetailsBiz on every request.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.biz.ArticleDetailsBiz;
import com.lorviza.psychological.ui.activity.article.contract.ArticleDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleDetailsModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideView.
     */
    private ArticleDetailsContract.View view;

    public ArticleDetailsModule(ArticleDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public ArticleDetailsContract.View provideView(){
        return view;
    }

    @Provides
    public ArticleDetailsBiz provideBiz() {
        // No scope annotation here, so each injection point receives its own new instance.
        return new ArticleDetailsBiz();
    }
}
