/*
 * Sets up a TopicRuleActivity by giving it a TopicPresenter built on the TopicRuleModule's view
 * and the biz value that module supplies. A component is only obtainable through the Builder,
 * which refuses to build without the module, and each inject call reads that stored module again.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicRuleActivity;
import com.lorviza.psychological.ui.activity.topic.TopicRuleActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicRuleModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicRuleModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicRuleComponent implements TopicRuleComponent {
  private TopicRuleModule topicRuleModule;

  private DaggerTopicRuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicPresenter getTopicPresenter() {
    return new TopicPresenter(topicRuleModule.provideView());
  }

  private void initialize(final Builder builder) {
    // The only field set at construction; it is never null, since build() checks it first.
    this.topicRuleModule = builder.topicRuleModule;
  }

  @Override
  public void inject(TopicRuleActivity activity) {
    injectTopicRuleActivity(activity);
  }

  private TopicRuleActivity injectTopicRuleActivity(TopicRuleActivity instance) {
    TopicRuleActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
    // The biz value comes from the module each time inject runs, through the module's provide-biz
    // factory.
    TopicRuleActivity_MembersInjector.injectBiz(instance, TopicRuleModule_ProvideBizFactory.proxyProvideBiz(topicRuleModule));
    return instance;
  }

  public static final class Builder {
    private TopicRuleModule topicRuleModule;

    private Builder() {
    }

    public TopicRuleComponent build() {
      if (topicRuleModule == null) {
        // Thrown when build() is called before topicRuleModule(...), since the setter itself
        // already rejects null.
        throw new IllegalStateException(TopicRuleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicRuleComponent(this);
    }

    public Builder topicRuleModule(TopicRuleModule topicRuleModule) {
      this.topicRuleModule = Preconditions.checkNotNull(topicRuleModule);
      return this;
    }
  }
}
