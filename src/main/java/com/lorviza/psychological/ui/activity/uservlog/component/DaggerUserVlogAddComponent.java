/*
 * Dagger component that injects UserVlogAddActivity from one UserVlogAddModule supplied through
 * its Builder. initialize copies the module reference out of the builder. After that, each inject
 * call creates a new UserVlogPresenter from the module's view and requests a biz object through
 * the module's factory. Both values are assigned with UserVlogAddActivity_MembersInjector's static
 * methods, bypassing its providers.
 */
package com.lorviza.psychological.ui.activity.uservlog.component;

import com.lorviza.psychological.ui.activity.uservlog.UserVlogAddActivity;
import com.lorviza.psychological.ui.activity.uservlog.UserVlogAddActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogAddModule;
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogAddModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserVlogAddComponent implements UserVlogAddComponent {
  private UserVlogAddModule userVlogAddModule;

  private DaggerUserVlogAddComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserVlogPresenter getUserVlogPresenter() {
    // No caching: injecting twice, or injecting two activities, produces two distinct presenters,
    // each wrapping provideView() as called at that time.
    return new UserVlogPresenter(userVlogAddModule.provideView());
  }

  private void initialize(final Builder builder) {

    this.userVlogAddModule = builder.userVlogAddModule;
  }

  @Override
  public void inject(UserVlogAddActivity userVlogAddActivity) {
    injectUserVlogAddActivity(userVlogAddActivity);
  }

  private UserVlogAddActivity injectUserVlogAddActivity(UserVlogAddActivity instance) {
    UserVlogAddActivity_MembersInjector.injectPresenter(instance, getUserVlogPresenter());
    // Runs after the presenter assignment; the module decides whether the biz object is new or
    // shared.
    UserVlogAddActivity_MembersInjector.injectBiz(
        instance,
        UserVlogAddModule_ProvideBizFactory
            .proxyProvideBiz(userVlogAddModule));
    return instance;
  }

  public static final class Builder {
    private UserVlogAddModule userVlogAddModule;

    private Builder() {}

    public UserVlogAddComponent build() {
      // A missing module fails here with IllegalStateException instead of a later
      // NullPointerException inside inject.
      if (userVlogAddModule == null) {
        throw new IllegalStateException(UserVlogAddModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserVlogAddComponent(this);
    }

    public Builder userVlogAddModule(UserVlogAddModule userVlogAddModule) {
      // Null is rejected immediately, and calling this again replaces the previously set module
      // before build().
      this.userVlogAddModule = Preconditions.checkNotNull(userVlogAddModule);
      return this;
    }
  }
}
