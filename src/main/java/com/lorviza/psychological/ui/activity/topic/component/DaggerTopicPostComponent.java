/*
 * Supplies a TopicPostFragment with its presenter and biz value from a TopicPostModule. A Builder
 * must be given the module before build(), and every inject call on the resulting component reuses
 * that one module while creating a new presenter each time.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.fragment.TopicPostFragment;
import com.lorviza.psychological.ui.activity.topic.fragment.TopicPostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicPostModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicPostComponent implements TopicPostComponent {
  private TopicPostModule topicPostModule;

  private DaggerTopicPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    // Calls provideView on the stored module each time, so whatever view the module returns is
    // what the fresh presenter wraps.
    return new TopicPresenter(topicPostModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.topicPostModule = builder.topicPostModule;
  }

  @Override
  public void inject(TopicPostFragment fragment) {
    // Returns nothing; the fields are filled in place on the fragment passed in.
    injectTopicPostFragment(fragment);
  }

  private TopicPostFragment injectTopicPostFragment(TopicPostFragment instance) {
    TopicPostFragment_MembersInjector.injectPresenter(instance, getTopicPresenter());
    TopicPostFragment_MembersInjector.injectBiz(instance, TopicPostModule_ProvideBizFactory.proxyProvideBiz(topicPostModule));
    return instance;
  }

  public static final class Builder {
    private TopicPostModule topicPostModule;

    private Builder() {
    }

    public TopicPostComponent build() {
      if (topicPostModule == null) {
        // The message uses the canonical name, giving for example
        // "com.lorviza.psychological.ui.activity.topic.module.TopicPostModule must be set".
        throw new IllegalStateException(TopicPostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicPostComponent(this);
    }

    public Builder topicPostModule(TopicPostModule topicPostModule) {
      this.topicPostModule = Preconditions.checkNotNull(topicPostModule);
      return this;
    }
  }
}
