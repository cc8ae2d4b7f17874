/*
 * Dagger component interface for the details screen: inject fills an ArticleDetailsAct's injected
 * fields with objects supplied through ArticleDetailsModule.
 */
package com.lorviza.psychological.ui.activity.article.component;

import com.lorviza.psychological.ui.activity.article.ArticleDetailsAct;
import com.lorviza.psychological.ui.activity.article.module.ArticleDetailsModule;

import dagger.Component;

//连接器
@Component(modules = ArticleDetailsModule.class)
public interface ArticleDetailsComponent {
    void inject(ArticleDetailsAct act);
}
