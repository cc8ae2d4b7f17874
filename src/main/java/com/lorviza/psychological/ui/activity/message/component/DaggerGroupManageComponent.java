package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.GroupManageActivity;
import com.lorviza.psychological.ui.activity.message.GroupManageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.GroupManageModule;
import com.lorviza.psychological.ui.activity.message.module.GroupManageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerGroupManageComponent implements GroupManageComponent {
  private GroupManageModule groupManageModule;

  private DaggerGroupManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(groupManageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.groupManageModule = builder.groupManageModule;
  }

  @Override
  public void inject(GroupManageActivity groupManageActivity) {
    injectGroupManageActivity(groupManageActivity);
  }

  private GroupManageActivity injectGroupManageActivity(GroupManageActivity instance) {
    GroupManageActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    GroupManageActivity_MembersInjector.injectBiz(
        instance, GroupManageModule_ProvideBizFactory.proxyProvideBiz(groupManageModule));
    return instance;
  }

  public static final class Builder {
    private GroupManageModule groupManageModule;

    private Builder() {}

    public GroupManageComponent build() {
      if (groupManageModule == null) {
        throw new IllegalStateException(GroupManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupManageComponent(this);
    }

    public Builder groupManageModule(GroupManageModule groupManageModule) {
      this.groupManageModule = Preconditions.checkNotNull(groupManageModule);
      return this;
    }
  }
}
