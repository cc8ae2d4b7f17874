/*
 * Wires a TopicActivity with its presenter and biz value, both drawn from one TopicModule held by
 * the component. Callers use builder(), supply the module, call build(), then call inject() on
 * each activity; the module is the only state kept and every inject call shares it.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicActivity;
import com.lorviza.psychological.ui.activity.topic.TopicActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicComponent implements TopicComponent {
  private TopicModule topicModule;

  private DaggerTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    // Builds a new TopicPresenter on every call, so each injected activity gets its own presenter
    // around the view the module provides.
    return new TopicPresenter(topicModule.provideView());
  }

  private void initialize(final Builder builder) {
    // Copies the module reference once, so setting another module on the same Builder after
    // build() does not change this component.
    this.topicModule = builder.topicModule;
  }

  @Override
  public void inject(TopicActivity activity) {
    injectTopicActivity(activity);
  }

  private TopicActivity injectTopicActivity(TopicActivity instance) {
    TopicActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    TopicActivity_MembersInjector.injectBiz(instance, TopicModule_ProvideBizFactory.proxyProvideBiz(topicModule));
    return instance;
  }

  public static final class Builder {
    private TopicModule topicModule;

    private Builder() {
    }

    public TopicComponent build() {
      if (topicModule == null) {
        throw new IllegalStateException(TopicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicComponent(this);
    }

    public Builder topicModule(TopicModule topicModule) {
      this.topicModule = Preconditions.checkNotNull(topicModule);
      return this;
    }
  }
}
