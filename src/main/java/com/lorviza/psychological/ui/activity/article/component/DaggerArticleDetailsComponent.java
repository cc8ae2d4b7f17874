/*
 * Implements ArticleDetailsComponent for the article details activity. A Builder collects the
 * required ArticleDetailsModule, build verifies that it was set and creates the component, and
 * inject then assigns the activity's presenter and biz. The stored module is the only shared
 * state. Each inject call wraps the module's view in a new ArticleDetailsPresenter, and the biz
 * comes from the module's provide method. Calling build without first passing a module throws
 * IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.article.component;

import com.lorviza.psychological.ui.activity.article.ArticleDetailsAct;
import com.lorviza.psychological.ui.activity.article.ArticleDetailsAct_MembersInjector;
import com.lorviza.psychological.ui.activity.article.module.ArticleDetailsModule;
import com.lorviza.psychological.ui.activity.article.module.ArticleDetailsModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.article.module.ArticleDetailsModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.article.presenter.ArticleDetailsPresenter;

import dagger.internal.Preconditions;

public final class DaggerArticleDetailsComponent implements ArticleDetailsComponent {
  private ArticleDetailsModule articleDetailsModule;

  private DaggerArticleDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created per call, so a second inject on the same activity gives it a
   * different presenter instance.
   */
  private ArticleDetailsPresenter getArticleDetailsPresenter() {
    return new ArticleDetailsPresenter(ArticleDetailsModule_ProvideViewFactory.proxyProvideView(articleDetailsModule));
  }

  private void initialize(final Builder builder) {

    this.articleDetailsModule = builder.articleDetailsModule;
  }

  @Override
  public void inject(ArticleDetailsAct act) {
    injectArticleDetailsAct(act);
  }

  private ArticleDetailsAct injectArticleDetailsAct(ArticleDetailsAct instance) {
    // The order is presenter first, then biz; both are set directly on the activity's fields
    // through the static injector methods.
    ArticleDetailsAct_MembersInjector.injectPresenter(instance, getArticleDetailsPresenter());
    ArticleDetailsAct_MembersInjector.injectBiz(
        instance, ArticleDetailsModule_ProvideBizFactory.proxyProvideBiz(articleDetailsModule));
    return instance;
  }

  public static final class Builder {
    private ArticleDetailsModule articleDetailsModule;

    private Builder() {}

    public ArticleDetailsComponent build() {
      // Throws with the module's canonical name in the message, because this component has no way
      // to create the module on its own.
      if (articleDetailsModule == null) {
        throw new IllegalStateException(
            ArticleDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleDetailsComponent(this);
    }

    public Builder articleDetailsModule(ArticleDetailsModule articleDetailsModule) {
      // Null is refused here, so a missing module can only mean this setter was never called
      // before build.
      this.articleDetailsModule = Preconditions.checkNotNull(articleDetailsModule);
      return this;
    }
  }
}
