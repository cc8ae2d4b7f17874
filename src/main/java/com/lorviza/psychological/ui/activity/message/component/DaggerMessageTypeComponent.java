package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.fragment.MessageTypeFragment;
import com.lorviza.psychological.ui.activity.message.fragment.MessageTypeFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.MessageTypeModule;
import com.lorviza.psychological.ui.activity.message.module.MessageTypeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerMessageTypeComponent implements MessageTypeComponent {
  private MessageTypeModule messageTypeModule;

  private DaggerMessageTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(messageTypeModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.messageTypeModule = builder.messageTypeModule;
  }

  @Override
  public void inject(MessageTypeFragment messageTypeFragment) {
    injectMessageTypeFragment(messageTypeFragment);
  }

  private MessageTypeFragment injectMessageTypeFragment(MessageTypeFragment instance) {
    MessageTypeFragment_MembersInjector.injectPresenter(instance, getMessagePresenter());
    MessageTypeFragment_MembersInjector.injectBiz(
        instance, MessageTypeModule_ProvideBizFactory.proxyProvideBiz(messageTypeModule));
    return instance;
  }

  public static final class Builder {
    private MessageTypeModule messageTypeModule;

    private Builder() {}

    public MessageTypeComponent build() {
      if (messageTypeModule == null) {
        throw new IllegalStateException(MessageTypeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageTypeComponent(this);
    }

    public Builder messageTypeModule(MessageTypeModule messageTypeModule) {
      this.messageTypeModule = Preconditions.checkNotNull(messageTypeModule);
      return this;
    }
  }
}
