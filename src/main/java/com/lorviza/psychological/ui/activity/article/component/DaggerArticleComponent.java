/*
 * Implements ArticleComponent for the article list fragment. A Builder collects the required
 * ArticleModule, build checks that it was set and creates the component, and inject then sets the
 * fragment's presenter and biz fields. The module is the only state the component holds. On each
 * inject call a new ArticlePresenter is built around the view taken from the module, while the biz
 * comes from the module's provide method. A module must be passed to the builder before build, or
 * build throws.
 */
package com.lorviza.psychological.ui.activity.article.component;

import com.lorviza.psychological.ui.activity.article.fragment.ArticleFra;
import com.lorviza.psychological.ui.activity.article.fragment.ArticleFra_MembersInjector;
import com.lorviza.psychological.ui.activity.article.module.ArticleModule;
import com.lorviza.psychological.ui.activity.article.module.ArticleModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.article.module.ArticleModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.article.presenter.ArticlePresenter;

import dagger.internal.Preconditions;

public final class DaggerArticleComponent implements ArticleComponent {
  private ArticleModule articleModule;

  private DaggerArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a separate presenter on every call, so injecting the same fragment twice replaces its
   * presenter with a new one.
   */
  private ArticlePresenter getArticlePresenter() {
    return new ArticlePresenter(ArticleModule_ProvideViewFactory.proxyProvideView(articleModule));
  }

  private void initialize(final Builder builder) {

    this.articleModule = builder.articleModule;
  }

  @Override
  public void inject(ArticleFra frg) {
    injectArticleFra(frg);
  }

  private ArticleFra injectArticleFra(ArticleFra instance) {
    // The presenter is assigned before the biz, so both fields are set by the time inject returns
    // to ArticleFra.
    ArticleFra_MembersInjector.injectPresenter(instance, getArticlePresenter());
    ArticleFra_MembersInjector.injectBiz(
        instance, ArticleModule_ProvideBizFactory.proxyProvideBiz(articleModule));
    return instance;
  }

  public static final class Builder {
    private ArticleModule articleModule;

    private Builder() {}

    public ArticleComponent build() {
      // Fails immediately with the module's canonical name in the message, because the component
      // cannot create a module itself; the module is constructed with the view.
      if (articleModule == null) {
        throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    public Builder articleModule(ArticleModule articleModule) {
      // Rejects null at once, so the check in build only catches a module that was never set.
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }
  }
}
