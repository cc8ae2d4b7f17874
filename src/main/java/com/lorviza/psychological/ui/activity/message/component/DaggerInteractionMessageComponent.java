package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.InteractionMessageActivity;
import com.lorviza.psychological.ui.activity.message.InteractionMessageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.InteractionMessageModule;
import com.lorviza.psychological.ui.activity.message.module.InteractionMessageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerInteractionMessageComponent implements InteractionMessageComponent {
  private InteractionMessageModule interactionMessageModule;

  private DaggerInteractionMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(interactionMessageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.interactionMessageModule = builder.interactionMessageModule;
  }

  @Override
  public void inject(InteractionMessageActivity interactionMessageActivity) {
    injectInteractionMessageActivity(interactionMessageActivity);
  }

  private InteractionMessageActivity injectInteractionMessageActivity(InteractionMessageActivity instance) {
    InteractionMessageActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    InteractionMessageActivity_MembersInjector.injectBiz(
        instance, InteractionMessageModule_ProvideBizFactory.proxyProvideBiz(interactionMessageModule));
    return instance;
  }

  public static final class Builder {
    private InteractionMessageModule interactionMessageModule;

    private Builder() {}

    public InteractionMessageComponent build() {
      if (interactionMessageModule == null) {
        throw new IllegalStateException(InteractionMessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInteractionMessageComponent(this);
    }

    public Builder interactionMessageModule(InteractionMessageModule interactionMessageModule) {
      this.interactionMessageModule = Preconditions.checkNotNull(interactionMessageModule);
      return this;
    }
  }
}
