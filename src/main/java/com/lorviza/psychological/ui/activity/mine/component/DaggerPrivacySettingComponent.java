/*
 * Connects a PrivacySettingActivity to a MineHomePresenter and a biz value, both obtained through
 * a PrivacySettingModule. The nested Builder holds the module until build(). If no module was set,
 * build() fails with IllegalStateException; otherwise it hands the Builder to the private
 * constructor. From then on the component's single module field drives every inject call. Each
 * call injects the presenter first and the biz second, and returns the activity it was given.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.PrivacySettingActivity;
import com.lorviza.psychological.ui.activity.mine.PrivacySettingActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.PrivacySettingModule;
import com.lorviza.psychological.ui.activity.mine.module.PrivacySettingModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerPrivacySettingComponent implements PrivacySettingComponent {
  private PrivacySettingModule privacySettingModule;

  private DaggerPrivacySettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Constructs a fresh presenter for each injection, passing whatever provideView() returns at
    // that moment.
    return new MineHomePresenter(privacySettingModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.privacySettingModule = builder.privacySettingModule;
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    injectPrivacySettingActivity(activity);
  }

  private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
    PrivacySettingActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    PrivacySettingActivity_MembersInjector.injectBiz(
        instance, PrivacySettingModule_ProvideBizFactory.proxyProvideBiz(privacySettingModule));
    return instance;
  }

  public static final class Builder {
    private PrivacySettingModule privacySettingModule;

    private Builder() {}

    public PrivacySettingComponent build() {
      if (privacySettingModule == null) {
        throw new IllegalStateException(PrivacySettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacySettingComponent(this);
    }

    public Builder privacySettingModule(PrivacySettingModule privacySettingModule) {
      // Null is rejected at set time, so build() only has to handle the case where the setter was
      // never called.
      this.privacySettingModule = Preconditions.checkNotNull(privacySettingModule);
      return this;
    }
  }
}
