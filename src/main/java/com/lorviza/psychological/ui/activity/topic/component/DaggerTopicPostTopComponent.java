/*
 * Injects a TopicPostTopActivity with a TopicPresenter and a biz value taken from a
 * TopicPostTopModule. The module is set on the Builder, checked in build(), copied into the
 * component, and then read on every inject call; a new presenter is made for each injection while
 * the module stays the same.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicPostTopActivity;
import com.lorviza.psychological.ui.activity.topic.TopicPostTopActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicPostTopModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicPostTopModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicPostTopComponent implements TopicPostTopComponent {
  private TopicPostTopModule topicPostTopModule;

  private DaggerTopicPostTopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    // Each call wraps the module's view in a new TopicPresenter; no presenter is cached on the
    // component.
    return new TopicPresenter(topicPostTopModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.topicPostTopModule = builder.topicPostTopModule;
  }

  @Override
  public void inject(TopicPostTopActivity activity) {
    injectTopicPostTopActivity(activity);
  }

  private TopicPostTopActivity injectTopicPostTopActivity(TopicPostTopActivity instance) {
    // The presenter goes in first, then the biz value the module provides, both through the
    // activity's members injector.
    TopicPostTopActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    TopicPostTopActivity_MembersInjector.injectBiz(instance, TopicPostTopModule_ProvideBizFactory.proxyProvideBiz(topicPostTopModule));
    return instance;
  }

  public static final class Builder {
    private TopicPostTopModule topicPostTopModule;

    private Builder() {
    }

    public TopicPostTopComponent build() {
      if (topicPostTopModule == null) {
        throw new IllegalStateException(TopicPostTopModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicPostTopComponent(this);
    }

    public Builder topicPostTopModule(TopicPostTopModule topicPostTopModule) {
      // Returns the Builder itself so calls chain, as in builder().topicPostTopModule(m).build();
      // a null m is rejected here.
      this.topicPostTopModule = Preconditions.checkNotNull(topicPostTopModule);
      return this;
    }
  }
}
