/*
 * Supplies a SystemNoticeActivity with a MessagePresenter and a biz object taken from a
 * SystemNoticeModule. The module goes to the Builder, build checks it is present, and the
 * component then holds it. Each inject call makes a presenter from the module's view and sets it,
 * then sets the biz object the module's factory returns.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.SystemNoticeActivity;
import com.lorviza.psychological.ui.activity.message.SystemNoticeActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.SystemNoticeModule;
import com.lorviza.psychological.ui.activity.message.module.SystemNoticeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerSystemNoticeComponent implements SystemNoticeComponent {
  /**
   * This is the component's only field, and it is shared by every inject call made through this
   * component.
   */
  private SystemNoticeModule systemNoticeModule;

  private DaggerSystemNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // No presenter is reused, since every call constructs a new one around a freshly provided
    // view.
    return new MessagePresenter(systemNoticeModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.systemNoticeModule = builder.systemNoticeModule;
  }

  @Override
  public void inject(SystemNoticeActivity systemNoticeActivity) {
    injectSystemNoticeActivity(systemNoticeActivity);
  }

  private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity instance) {
    // The presenter is set before the biz object. The returned instance has no caller that uses
    // it.
    SystemNoticeActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    SystemNoticeActivity_MembersInjector.injectBiz(
        instance, SystemNoticeModule_ProvideBizFactory.proxyProvideBiz(systemNoticeModule));
    return instance;
  }

  public static final class Builder {
    private SystemNoticeModule systemNoticeModule;

    private Builder() {}

    public SystemNoticeComponent build() {
      if (systemNoticeModule == null) {
        // The check runs at build time, so an unset module never reaches injection.
        throw new IllegalStateException(SystemNoticeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemNoticeComponent(this);
    }

    public Builder systemNoticeModule(SystemNoticeModule systemNoticeModule) {
      this.systemNoticeModule = Preconditions.checkNotNull(systemNoticeModule);
      return this;
    }
  }
}
