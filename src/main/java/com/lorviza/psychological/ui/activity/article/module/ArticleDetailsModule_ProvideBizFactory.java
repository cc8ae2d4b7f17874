/*
 * Exposes ArticleDetailsModule.provideBiz to the Dagger graph. get goes through provideInstance to
 * proxyProvideBiz, which calls the module and rejects a null result. The static helpers let a
 * caller obtain a biz from a module without creating a factory object.
 */
package com.lorviza.psychological.ui.activity.article.module;

import com.lorviza.psychological.ui.activity.article.biz.ArticleDetailsBiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 自动生成，请不要更改。
 */
public final class ArticleDetailsModule_ProvideBizFactory implements Factory<ArticleDetailsBiz> {
    /**
     * Module whose provideBiz is invoked on every get, so each call yields a new biz.
     */
    private final ArticleDetailsModule module;

    public ArticleDetailsModule_ProvideBizFactory(ArticleDetailsModule module) {
        this.module = module;
    }

    @Override
    public ArticleDetailsBiz get() {
        return provideInstance(module);
    }

    public static ArticleDetailsBiz provideInstance(ArticleDetailsModule module) {
        return proxyProvideBiz(module);
    }

    public static ArticleDetailsModule_ProvideBizFactory create(ArticleDetailsModule module) {
        return new ArticleDetailsModule_ProvideBizFactory(module);
    }

    public static ArticleDetailsBiz proxyProvideBiz(ArticleDetailsModule instance) {
        // Throws NullPointerException with this message when provideBiz returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideBiz(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
