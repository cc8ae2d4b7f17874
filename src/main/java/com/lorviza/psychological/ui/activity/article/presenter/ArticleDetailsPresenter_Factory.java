/*
 * Builds ArticleDetailsPresenter through its @Inject constructor. Each get pulls a view from the
 * provider and creates a new presenter, so presenters are never shared. newArticleDetailsPresenter
 * builds one directly when the caller already holds a view.
 */
package com.lorviza.psychological.ui.activity.article.presenter;

import com.lorviza.psychological.ui.activity.article.contract.ArticleDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 自动生成，请不要更改。
 */
public final class ArticleDetailsPresenter_Factory implements Factory<ArticleDetailsPresenter> {
    /**
     * Usually backed by ArticleDetailsModule_ProvideViewFactory, which yields the module's single
     * view.
     */
    private final Provider<ArticleDetailsContract.View> viewProvider;

    public ArticleDetailsPresenter_Factory(Provider<ArticleDetailsContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ArticleDetailsPresenter get() {
        return provideInstance(viewProvider);
    }

    public static ArticleDetailsPresenter provideInstance(Provider<ArticleDetailsContract.View> viewProvider) {
        // The provider is queried once per presenter, at construction time.
        return new ArticleDetailsPresenter(viewProvider.get());
    }

    public static ArticleDetailsPresenter_Factory create(Provider<ArticleDetailsContract.View> viewProvider) {
        return new ArticleDetailsPresenter_Factory(viewProvider);
    }

    public static ArticleDetailsPresenter newArticleDetailsPresenter(ArticleDetailsContract.View view) {
        return new ArticleDetailsPresenter(view);
    }
}
