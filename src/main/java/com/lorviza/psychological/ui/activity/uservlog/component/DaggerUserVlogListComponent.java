/*
 * Dagger component that injects UserVlogListActivity using a UserVlogListModule the caller passes
 * to the Builder. build() checks that the module is present, and the component keeps that one
 * reference. Every inject call constructs a new UserVlogPresenter on the module's view and gets a
 * biz object through the module's factory. It stores both via
 * UserVlogListActivity_MembersInjector's static setters, so the injector's providers are not used.
 */
package com.lorviza.psychological.ui.activity.uservlog.component;

import com.lorviza.psychological.ui.activity.uservlog.UserVlogListActivity;
import com.lorviza.psychological.ui.activity.uservlog.UserVlogListActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogListModule;
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogListModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserVlogListComponent implements UserVlogListComponent {
  private UserVlogListModule userVlogListModule;

  private DaggerUserVlogListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserVlogPresenter getUserVlogPresenter() {
    // Built anew per injection from provideView(), so the presenter is tied to whatever view the
    // module returns at that call.
    return new UserVlogPresenter(userVlogListModule.provideView());
  }

  private void initialize(final Builder builder) {

    this.userVlogListModule = builder.userVlogListModule;
  }

  @Override
  public void inject(UserVlogListActivity userVlogListActivity) {
    injectUserVlogListActivity(userVlogListActivity);
  }

  private UserVlogListActivity injectUserVlogListActivity(UserVlogListActivity instance) {
    UserVlogListActivity_MembersInjector.injectPresenter(instance, getUserVlogPresenter());
    // The biz object is fetched from the module through the factory's proxy method after the
    // presenter is in place; this component holds no copy of it.
    UserVlogListActivity_MembersInjector.injectBiz(
        instance,
        UserVlogListModule_ProvideBizFactory
            .proxyProvideBiz(userVlogListModule));
    return instance;
  }

  public static final class Builder {
    private UserVlogListModule userVlogListModule;

    private Builder() {}

    public UserVlogListComponent build() {
      // Fails fast when no module was given, since inject depends on it for both the presenter and
      // the biz object.
      if (userVlogListModule == null) {
        throw new IllegalStateException(UserVlogListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserVlogListComponent(this);
    }

    public Builder userVlogListModule(UserVlogListModule userVlogListModule) {
      // Checks for null at set time; a later call overwrites the earlier module, and the value
      // present at build() is the one used.
      this.userVlogListModule = Preconditions.checkNotNull(userVlogListModule);
      return this;
    }
  }
}
