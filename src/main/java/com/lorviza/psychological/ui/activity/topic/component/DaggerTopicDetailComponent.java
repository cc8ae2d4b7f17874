/*
 * Fills a TopicDetailActivity's presenter and biz fields from a TopicDetailModule that the Builder
 * must receive before build(). Each inject call builds a fresh TopicPresenter from the module's
 * view and asks the module for the biz value; the module reference is the only state the component
 * keeps.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity;
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicDetailModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicDetailModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  private TopicDetailModule topicDetailModule;

  private DaggerTopicDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    return new TopicPresenter(topicDetailModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.topicDetailModule = builder.topicDetailModule;
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    injectTopicDetailActivity(activity);
  }

  private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
    // The presenter is set before the biz value, and both come from the same stored module.
    TopicDetailActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    TopicDetailActivity_MembersInjector.injectBiz(instance, TopicDetailModule_ProvideBizFactory.proxyProvideBiz(topicDetailModule));
    return instance;
  }

  public static final class Builder {
    private TopicDetailModule topicDetailModule;

    private Builder() {
    }

    public TopicDetailComponent build() {
      // A Builder with no module fails here with IllegalStateException instead of failing later in
      // inject, where calling provideView on a null module would throw NullPointerException.
      if (topicDetailModule == null) {
        throw new IllegalStateException(TopicDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDetailComponent(this);
    }

    public Builder topicDetailModule(TopicDetailModule topicDetailModule) {
      this.topicDetailModule = Preconditions.checkNotNull(topicDetailModule);
      return this;
    }
  }
}
