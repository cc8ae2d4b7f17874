/*
 * Injects a RongMessageSettingActivity with a MessagePresenter and a biz object, both derived from
 * a RongMessageSettingModule. Builder.build refuses to run until the module is set, and the setter
 * refuses null. The component stores only the module. On inject it wraps the module's view in a
 * new presenter, sets it, and then sets the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.RongMessageSettingActivity;
import com.lorviza.psychological.ui.activity.message.RongMessageSettingActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.RongMessageSettingModule;
import com.lorviza.psychological.ui.activity.message.module.RongMessageSettingModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerRongMessageSettingComponent implements RongMessageSettingComponent {
  /**
   * The builder's module is shared by reference, not copied, so state held inside the module is
   * seen by every inject call.
   */
  private RongMessageSettingModule rongMessageSettingModule;

  private DaggerRongMessageSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // Each presenter is created on demand from the module's current view. Nothing is cached
    // between inject calls.
    return new MessagePresenter(rongMessageSettingModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.rongMessageSettingModule = builder.rongMessageSettingModule;
  }

  @Override
  public void inject(RongMessageSettingActivity rongMessageSettingActivity) {
    injectRongMessageSettingActivity(rongMessageSettingActivity);
  }

  private RongMessageSettingActivity injectRongMessageSettingActivity(RongMessageSettingActivity instance) {
    // The order is fixed: presenter first, biz object second. A failure inside the view provider
    // stops injection before the biz object is set.
    RongMessageSettingActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    RongMessageSettingActivity_MembersInjector.injectBiz(
        instance, RongMessageSettingModule_ProvideBizFactory.proxyProvideBiz(rongMessageSettingModule));
    return instance;
  }

  public static final class Builder {
    private RongMessageSettingModule rongMessageSettingModule;

    private Builder() {}

    public RongMessageSettingComponent build() {
      if (rongMessageSettingModule == null) {
        throw new IllegalStateException(RongMessageSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRongMessageSettingComponent(this);
    }

    public Builder rongMessageSettingModule(RongMessageSettingModule rongMessageSettingModule) {
      // Throws at once on null. If the module is set twice, only the last value reaches the
      // component.
      this.rongMessageSettingModule = Preconditions.checkNotNull(rongMessageSettingModule);
      return this;
    }
  }
}
