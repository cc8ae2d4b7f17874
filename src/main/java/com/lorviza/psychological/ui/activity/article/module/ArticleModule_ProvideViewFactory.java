/*
 * Exposes ArticleModule.provideView to the Dagger graph. get delegates through provideInstance to
 * proxyProvideView, which returns the view the module holds and throws if it is null. Repeated
 * calls return the same view.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.contract.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 自动生成，请不要更改。
 */
public final class ArticleModule_ProvideViewFactory implements Factory<ArticleContract.View> {
    private final ArticleModule module;

    public ArticleModule_ProvideViewFactory(ArticleModule module) {
        this.module = module;
    }

    @Override
    public ArticleContract.View get() {
        return provideInstance(module);
    }

    public static ArticleContract.View provideInstance(ArticleModule module) {
        return proxyProvideView(module);
    }

    public static ArticleModule_ProvideViewFactory create(ArticleModule module) {
        return new ArticleModule_ProvideViewFactory(module);
    }

    public static ArticleContract.View proxyProvideView(ArticleModule instance) {
        // A module constructed with a null view fails here on the first request for it.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
