/*
 * Exposes ArticleModule.provideBiz to the Dagger graph. get delegates through provideInstance to
 * proxyProvideBiz, which calls the module and refuses a null result, so every get produces a new
 * ArticleBiz.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.biz.ArticleBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 自动生成，请不要更改。
 */
public final class ArticleModule_ProvideBizFactory implements Factory<ArticleBiz> {
    private final ArticleModule module;

    public ArticleModule_ProvideBizFactory(ArticleModule module) {
        this.module = module;
    }

    @Override
    public ArticleBiz get() {
        return provideInstance(module);
    }

    public static ArticleBiz provideInstance(ArticleModule module) {
        return proxyProvideBiz(module);
    }

    public static ArticleModule_ProvideBizFactory create(ArticleModule module) {
        return new ArticleModule_ProvideBizFactory(module);
    }

    public static ArticleBiz proxyProvideBiz(ArticleModule instance) {
        // A null from provideBiz becomes a NullPointerException carrying this message, since the
        // method is not @Nullable.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
