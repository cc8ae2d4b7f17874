/*
 * Builds ArticlePresenter through its @Inject constructor. Each get takes a view from the provider
 * and returns a new presenter. newArticlePresenter skips the provider when a view is already
 * available.
 */
package com.lorviza.psychological.ui.activity.article.presenter;

import com.lorviza.psychological.ui.activity.article.contract.ArticleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 自动生成，请不要更改。
 */
public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
    private final Provider<ArticleContract.View> viewProvider;

    public ArticlePresenter_Factory(Provider<ArticleContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ArticlePresenter get() {
        return provideInstance(viewProvider);
    }

    public static ArticlePresenter provideInstance(Provider<ArticleContract.View> viewProvider) {
        // The provider is read once per presenter; no instance is cached.
        return new ArticlePresenter(viewProvider.get());
    }

    public static ArticlePresenter_Factory create(Provider<ArticleContract.View> viewProvider) {
        return new ArticlePresenter_Factory(viewProvider);
    }

    public static ArticlePresenter newArticlePresenter(ArticleContract.View view) {
        return new ArticlePresenter(view);
    }
}
