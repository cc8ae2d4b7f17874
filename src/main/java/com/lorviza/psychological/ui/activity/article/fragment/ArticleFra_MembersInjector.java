/*
 * Assigns ArticleFra's injected presenter and biz fields. injectMembers takes one value from each
 * Provider and assigns both fields, while the static injectPresenter and injectBiz let
 * DaggerArticleComponent set them directly without providers. The fields are written directly, so
 * they must stay visible to this package.
 */
package com.lorviza.psychological.ui.activity.article.fragment;

import com.lorviza.psychological.ui.activity.article.biz.ArticleBiz;
import com.lorviza.psychological.ui.activity.article.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFra_MembersInjector implements MembersInjector<ArticleFra> {
  private final Provider<ArticlePresenter> presenterProvider;

  private final Provider<ArticleBiz> bizProvider;

  public ArticleFra_MembersInjector(
      Provider<ArticlePresenter> presenterProvider, Provider<ArticleBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ArticleFra> create(
      Provider<ArticlePresenter> presenterProvider, Provider<ArticleBiz> bizProvider) {
    return new ArticleFra_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ArticleFra instance) {
    // The presenter is set before the biz, and each call asks both providers again.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ArticleFra instance, ArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ArticleFra instance, ArticleBiz biz) {
    instance.biz = biz;
  }
}
