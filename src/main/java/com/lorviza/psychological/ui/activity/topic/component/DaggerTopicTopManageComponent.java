/*
 * Injects a TopicTopManageActivity with a TopicPresenter and a biz value from a
 * TopicTopManageModule. The Builder collects the module and build() refuses to continue without
 * it; the component then keeps only that module and reads it on each inject call, making a fresh
 * presenter per activity and asking the module for the biz value.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicTopManageActivity;
import com.lorviza.psychological.ui.activity.topic.TopicTopManageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicTopManageModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicTopManageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicTopManageComponent implements TopicTopManageComponent {
  private TopicTopManageModule topicTopManageModule;

  private DaggerTopicTopManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    // A new TopicPresenter per call, built around whatever view the stored module provides.
    return new TopicPresenter(topicTopManageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.topicTopManageModule = builder.topicTopManageModule;
  }

  @Override
  public void inject(TopicTopManageActivity activity) {
    injectTopicTopManageActivity(activity);
  }

  private TopicTopManageActivity injectTopicTopManageActivity(TopicTopManageActivity instance) {
    TopicTopManageActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    // Set after the presenter; the biz value is requested from the same module that supplied the
    // presenter's view.
    TopicTopManageActivity_MembersInjector.injectBiz(instance, TopicTopManageModule_ProvideBizFactory.proxyProvideBiz(topicTopManageModule));
    return instance;
  }

  public static final class Builder {
    private TopicTopManageModule topicTopManageModule;

    private Builder() {
    }

    public TopicTopManageComponent build() {
      if (topicTopManageModule == null) {
        throw new IllegalStateException(TopicTopManageModule.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; the constructor copies its module field and keeps no reference
      // to the Builder.
      return new DaggerTopicTopManageComponent(this);
    }

    public Builder topicTopManageModule(TopicTopManageModule topicTopManageModule) {
      this.topicTopManageModule = Preconditions.checkNotNull(topicTopManageModule);
      return this;
    }
  }
}
