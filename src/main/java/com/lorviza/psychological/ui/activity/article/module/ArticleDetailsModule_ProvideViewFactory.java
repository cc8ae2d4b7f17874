/*
 * Exposes ArticleDetailsModule.provideView to the Dagger graph. get goes through provideInstance
 * to proxyProvideView, which reads the view stored in the module and rejects null. Every call
 * returns the same view object the module was built with.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.contract.ArticleDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 自动生成，请不要更改。
 */
public final class ArticleDetailsModule_ProvideViewFactory implements Factory<ArticleDetailsContract.View> {
    private final ArticleDetailsModule module;

    public ArticleDetailsModule_ProvideViewFactory(ArticleDetailsModule module) {
        this.module = module;
    }

    @Override
    public ArticleDetailsContract.View get() {
        return provideInstance(module);
    }

    public static ArticleDetailsContract.View provideInstance(ArticleDetailsModule module) {
        return proxyProvideView(module);
    }

    public static ArticleDetailsModule_ProvideViewFactory create(ArticleDetailsModule module) {
        return new ArticleDetailsModule_ProvideViewFactory(module);
    }

    public static ArticleDetailsContract.View proxyProvideView(ArticleDetailsModule instance) {
        // provideView returns the constructor argument, so a module built with a null view fails
        // here on first use rather than when it is constructed.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
