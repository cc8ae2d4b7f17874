/*
 * Holds one provider each for ArticleDetailsAct's presenter and biz. injectMembers takes an
 * instance from the presenter provider, then one from the biz provider, and stores them through
 * the static helpers. Those helpers only assign the field and can be called on their own. create
 * is a static shortcut for the constructor. Neither provider is asked for an instance until
 * injectMembers runs.
 */
package com.lorviza.psychological.ui.activity.article;

import com.lorviza.psychological.ui.activity.article.biz.ArticleDetailsBiz;
import com.lorviza.psychological.ui.activity.article.presenter.ArticleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsAct_MembersInjector implements MembersInjector<ArticleDetailsAct> {
  private final Provider<ArticleDetailsPresenter> presenterProvider;

  private final Provider<ArticleDetailsBiz> bizProvider;

  public ArticleDetailsAct_MembersInjector(Provider<ArticleDetailsPresenter> presenterProvider,
      Provider<ArticleDetailsBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<ArticleDetailsAct> create(
      Provider<ArticleDetailsPresenter> presenterProvider, Provider<ArticleDetailsBiz> bizProvider) {
    return new ArticleDetailsAct_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsAct instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(ArticleDetailsAct instance, ArticleDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(ArticleDetailsAct instance, ArticleDetailsBiz biz) {
    instance.biz = biz;
  }
}
