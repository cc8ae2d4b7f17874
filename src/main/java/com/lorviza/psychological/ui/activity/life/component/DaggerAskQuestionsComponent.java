/*
 * Wires an AskQuestionsActivity with a presenter and a biz object, both drawn from one
 * AskQuestionsModule. Use goes builder(), askQuestionsModule(...), build(), then inject(activity);
 * the module is the only state the component holds, and every inject call reuses it.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.AskQuestionsActivity;
import com.lorviza.psychological.ui.activity.life.AskQuestionsActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.AskQuestionsModule;
import com.lorviza.psychological.ui.activity.life.module.AskQuestionsModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerAskQuestionsComponent implements AskQuestionsComponent {
  private AskQuestionsModule askQuestionsModule;

  private DaggerAskQuestionsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LifeQAHallPresenter on each call from the module's view, so two inject calls
   * yield two distinct presenters.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(askQuestionsModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.askQuestionsModule = builder.askQuestionsModule;
  }

  @Override
  public void inject(AskQuestionsActivity activity) {
    injectAskQuestionsActivity(activity);
  }

  /**
   * Sets the presenter before the biz object, then returns the same instance it was given.
   */
  private AskQuestionsActivity injectAskQuestionsActivity(AskQuestionsActivity instance) {
    AskQuestionsActivity_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    AskQuestionsActivity_MembersInjector.injectBiz(
        instance, AskQuestionsModule_ProvideBizFactory.proxyProvideBiz(askQuestionsModule));
    return instance;
  }

  public static final class Builder {
    private AskQuestionsModule askQuestionsModule;

    private Builder() {}

    public AskQuestionsComponent build() {
      // A builder whose module was never set fails here with IllegalStateException instead of
      // later inside inject.
      if (askQuestionsModule == null) {
        throw new IllegalStateException(AskQuestionsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskQuestionsComponent(this);
    }

    public Builder askQuestionsModule(AskQuestionsModule askQuestionsModule) {
      this.askQuestionsModule = Preconditions.checkNotNull(askQuestionsModule);
      return this;
    }
  }
}
