package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.GroupMemberActivity;
import com.lorviza.psychological.ui.activity.message.GroupMemberActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.GroupMemberModule;
import com.lorviza.psychological.ui.activity.message.module.GroupMemberModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerGroupMemberComponent implements GroupMemberComponent {
  private GroupMemberModule groupMemberModule;

  private DaggerGroupMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(groupMemberModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.groupMemberModule = builder.groupMemberModule;
  }

  @Override
  public void inject(GroupMemberActivity groupMemberActivity) {
    injectGroupMemberActivity(groupMemberActivity);
  }

  private GroupMemberActivity injectGroupMemberActivity(GroupMemberActivity instance) {
    GroupMemberActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    GroupMemberActivity_MembersInjector.injectBiz(
        instance, GroupMemberModule_ProvideBizFactory.proxyProvideBiz(groupMemberModule));
    return instance;
  }

  public static final class Builder {
    private GroupMemberModule groupMemberModule;

    private Builder() {}

    public GroupMemberComponent build() {
      if (groupMemberModule == null) {
        throw new IllegalStateException(GroupMemberModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberComponent(this);
    }

    public Builder groupMemberModule(GroupMemberModule groupMemberModule) {
      this.groupMemberModule = Preconditions.checkNotNull(groupMemberModule);
      return this;
    }
  }
}
