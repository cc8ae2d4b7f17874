/*
 * Wires a PrivateMessageActivity to a MessagePresenter and a biz object, both coming from one
 * PrivateMessageModule. The Builder must receive the module before build, or build throws. The
 * built component keeps only the module. Every inject call derives a new presenter from the
 * module's view and sets it, then sets the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity;
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.PrivateMessageModule;
import com.lorviza.psychological.ui.activity.message.module.PrivateMessageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerPrivateMessageComponent implements PrivateMessageComponent {
  /**
   * This is the component's only state, and it stays the same for the component's lifetime.
   */
  private PrivateMessageModule privateMessageModule;

  private DaggerPrivateMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // The presenter's view comes from the module, so the view the module hands out decides what
    // the presenter drives.
    return new MessagePresenter(privateMessageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.privateMessageModule = builder.privateMessageModule;
  }

  @Override
  public void inject(PrivateMessageActivity privateMessageActivity) {
    injectPrivateMessageActivity(privateMessageActivity);
  }

  private PrivateMessageActivity injectPrivateMessageActivity(PrivateMessageActivity instance) {
    // Two steps in fixed order: first the presenter, then the biz object. Injecting the same
    // activity twice replaces both with new values.
    PrivateMessageActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    PrivateMessageActivity_MembersInjector.injectBiz(
        instance, PrivateMessageModule_ProvideBizFactory.proxyProvideBiz(privateMessageModule));
    return instance;
  }

  public static final class Builder {
    private PrivateMessageModule privateMessageModule;

    private Builder() {}

    public PrivateMessageComponent build() {
      if (privateMessageModule == null) {
        throw new IllegalStateException(PrivateMessageModule.class.getCanonicalName() + " must be set");
      }
      // Each build call makes a separate component, but components built from one builder all
      // share its module.
      return new DaggerPrivateMessageComponent(this);
    }

    public Builder privateMessageModule(PrivateMessageModule privateMessageModule) {
      this.privateMessageModule = Preconditions.checkNotNull(privateMessageModule);
      return this;
    }
  }
}
