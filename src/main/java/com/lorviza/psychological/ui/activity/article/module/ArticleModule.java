/*
 * Dagger module for the article list screen: it supplies the view it was constructed with and a
 * new ArticleBiz on every request.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.biz.ArticleBiz;
import com.lorviza.psychological.ui.activity.article.contract.ArticleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleModule {
    /**
     * Returned as-is by provideView for every injection.
     */
    private ArticleContract.View view;

    public ArticleModule(ArticleContract.View view){
        this.view = view;
    }

    @Provides
    public ArticleContract.View provideView(){
        return view;
    }

    @Provides
    public
    ArticleBiz provideBiz(){
        // Unscoped, so each request creates a separate ArticleBiz.
        return new ArticleBiz();
    }

}
