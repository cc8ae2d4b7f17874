/*
 * Injects a TopicManageActivity with a TopicPresenter and a biz value, both obtained from the
 * TopicManageModule stored when the component is built. The calls run builder(),
 * topicManageModule(...), build(), then inject(activity) for each activity; nothing but the module
 * is kept between injections.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicManageActivity;
import com.lorviza.psychological.ui.activity.topic.TopicManageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicManageModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicManageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicManageComponent implements TopicManageComponent {
  private TopicManageModule topicManageModule;

  private DaggerTopicManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    // A new presenter is made per call, so two activities injected by one component share the
    // module but not the presenter.
    return new TopicPresenter(topicManageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.topicManageModule = builder.topicManageModule;
  }

  @Override
  public void inject(TopicManageActivity activity) {
    // The returned activity is dropped; injection works by setting fields on the instance passed
    // in.
    injectTopicManageActivity(activity);
  }

  private TopicManageActivity injectTopicManageActivity(TopicManageActivity instance) {
    TopicManageActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    TopicManageActivity_MembersInjector.injectBiz(instance, TopicManageModule_ProvideBizFactory.proxyProvideBiz(topicManageModule));
    return instance;
  }

  public static final class Builder {
    private TopicManageModule topicManageModule;

    private Builder() {
    }

    public TopicManageComponent build() {
      if (topicManageModule == null) {
        throw new IllegalStateException(TopicManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicManageComponent(this);
    }

    public Builder topicManageModule(TopicManageModule topicManageModule) {
      // A null argument is rejected here by checkNotNull, so the null test in build() only trips
      // when this setter was never called.
      this.topicManageModule = Preconditions.checkNotNull(topicManageModule);
      return this;
    }
  }
}
