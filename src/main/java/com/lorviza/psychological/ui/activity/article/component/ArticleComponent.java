/*
 * Dagger component interface whose inject method fills an ArticleFra's injected fields with
 * objects supplied through ArticleModule.
 */
package com.lorviza.psychological.ui.activity.article.component;

import com.lorviza.psychological.ui.activity.article.fragment.ArticleFra;
import com.lorviza.psychological.ui.activity.article.module.ArticleModule;

import dagger.Component;

//连接器
@Component(modules = ArticleModule.class)
public interface ArticleComponent {
    void inject(ArticleFra frg);
}
