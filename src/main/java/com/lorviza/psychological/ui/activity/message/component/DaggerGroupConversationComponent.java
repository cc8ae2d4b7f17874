package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.GroupConversationActivity;
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.GroupConversationModule;
import com.lorviza.psychological.ui.activity.message.module.GroupConversationModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerGroupConversationComponent implements GroupConversationComponent {
  private GroupConversationModule groupConversationModule;

  private DaggerGroupConversationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(groupConversationModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.groupConversationModule = builder.groupConversationModule;
  }

  @Override
  public void inject(GroupConversationActivity groupConversationActivity) {
    injectGroupConversationActivity(groupConversationActivity);
  }

  private GroupConversationActivity injectGroupConversationActivity(GroupConversationActivity instance) {
    GroupConversationActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    GroupConversationActivity_MembersInjector.injectBiz(
        instance, GroupConversationModule_ProvideBizFactory.proxyProvideBiz(groupConversationModule));
    return instance;
  }

  public static final class Builder {
    private GroupConversationModule groupConversationModule;

    private Builder() {}

    public GroupConversationComponent build() {
      if (groupConversationModule == null) {
        throw new IllegalStateException(GroupConversationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupConversationComponent(this);
    }

    public Builder groupConversationModule(GroupConversationModule groupConversationModule) {
      this.groupConversationModule = Preconditions.checkNotNull(groupConversationModule);
      return this;
    }
  }
}
