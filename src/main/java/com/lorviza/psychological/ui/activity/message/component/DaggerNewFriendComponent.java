/*
 * Supplies a NewFriendActivity with a MessagePresenter and a biz object taken from a
 * NewFriendModule. The caller sets the module on the Builder and then calls build. Each inject
 * call creates a presenter around the module's view and sets it, then sets the biz object from the
 * module's factory.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.NewFriendActivity;
import com.lorviza.psychological.ui.activity.message.NewFriendActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.NewFriendModule;
import com.lorviza.psychological.ui.activity.message.module.NewFriendModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerNewFriendComponent implements NewFriendComponent {
  private NewFriendModule newFriendModule;

  private DaggerNewFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // A new presenter is created per call, and the module's provideView runs again each time
    // inject is used.
    return new MessagePresenter(newFriendModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.newFriendModule = builder.newFriendModule;
  }

  @Override
  public void inject(NewFriendActivity newFriendActivity) {
    injectNewFriendActivity(newFriendActivity);
  }

  private NewFriendActivity injectNewFriendActivity(NewFriendActivity instance) {
    NewFriendActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    NewFriendActivity_MembersInjector.injectBiz(
        instance, NewFriendModule_ProvideBizFactory.proxyProvideBiz(newFriendModule));
    return instance;
  }

  public static final class Builder {
    private NewFriendModule newFriendModule;

    private Builder() {}

    public NewFriendComponent build() {
      if (newFriendModule == null) {
        // The message names the module class, so the missing setter call is easy to find.
        throw new IllegalStateException(NewFriendModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewFriendComponent(this);
    }

    public Builder newFriendModule(NewFriendModule newFriendModule) {
      // A null module is rejected at once, and calling this again replaces the module set earlier.
      this.newFriendModule = Preconditions.checkNotNull(newFriendModule);
      return this;
    }
  }
}
