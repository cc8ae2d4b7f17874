/*
 * Injects a FriendFollowFansActivity with a MineHomePresenter and a biz object, both drawn from a
 * FriendFollowFansModule. The module is passed to the Builder, checked for null, and required by
 * build. The component then uses it for every inject call. Each call creates a presenter around
 * the module's view, sets it, and sets the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.FriendFollowFansActivity;
import com.lorviza.psychological.ui.activity.mine.FriendFollowFansActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.FriendFollowFansModule;
import com.lorviza.psychological.ui.activity.mine.module.FriendFollowFansModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerFriendFollowFansComponent implements FriendFollowFansComponent {
  /**
   * Set once during construction and never reassigned afterwards.
   */
  private FriendFollowFansModule friendFollowFansModule;

  private DaggerFriendFollowFansComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A fresh presenter is created per call, so activities injected by the same component do not
    // share one.
    return new MineHomePresenter(friendFollowFansModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.friendFollowFansModule = builder.friendFollowFansModule;
  }

  @Override
  public void inject(FriendFollowFansActivity activity) {
    injectFriendFollowFansActivity(activity);
  }

  private FriendFollowFansActivity injectFriendFollowFansActivity(FriendFollowFansActivity instance) {
    // The presenter is injected before the biz object is requested. The returned instance is
    // unused by inject.
    FriendFollowFansActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    FriendFollowFansActivity_MembersInjector.injectBiz(
        instance, FriendFollowFansModule_ProvideBizFactory.proxyProvideBiz(friendFollowFansModule));
    return instance;
  }

  public static final class Builder {
    private FriendFollowFansModule friendFollowFansModule;

    private Builder() {}

    public FriendFollowFansComponent build() {
      // Build fails here with an IllegalStateException when the module setter was never called.
      if (friendFollowFansModule == null) {
        throw new IllegalStateException(FriendFollowFansModule.class.getCanonicalName() + " must be set");
      }
      // Each build call yields a separate component, but all of them read the same module.
      return new DaggerFriendFollowFansComponent(this);
    }

    public Builder friendFollowFansModule(FriendFollowFansModule friendFollowFansModule) {
      this.friendFollowFansModule = Preconditions.checkNotNull(friendFollowFansModule);
      return this;
    }
  }
}
