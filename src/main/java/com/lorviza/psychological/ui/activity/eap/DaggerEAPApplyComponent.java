/*
 * Sets up an EAPApplyActivity with a presenter and a biz object, both taken from one
 * EAPApplyModule that must be passed to the Builder before build(). inject() sets the activity's
 * presenter field first and then its biz field. Each injection calls the module's provide methods
 * again and builds a new EAPApplyPresenter, so this component keeps no instances between calls.
 */
package com.lorviza.psychological.ui.activity.eap;

import dagger.internal.Preconditions;

/**
 * @说明： Dagger是一个注入，抽象出来的工厂模式 把实例化交给别人来做，自己专注使用 作用：modul提供者, component中间人，inject注入对象
 */

public final class DaggerEAPApplyComponent implements EAPApplyComponent {
  private EAPApplyModule eAPApplyModule;

  private DaggerEAPApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private EAPApplyPresenter getEAPApplyPresenter() {
    return new EAPApplyPresenter(EAPApplyModule_ProvideViewFactory.proxyProvideView(eAPApplyModule));
  }

  private void initialize(final Builder builder) {
    this.eAPApplyModule = builder.eAPApplyModule;
  }

  @Override
  public void inject(EAPApplyActivity activity) {
    injectEAPApplyActivity(activity);
  }

  private EAPApplyActivity injectEAPApplyActivity(EAPApplyActivity instance) {
    EAPApplyActivity_MembersInjector.injectPresenter(instance, getEAPApplyPresenter());
    EAPApplyActivity_MembersInjector.injectBiz(instance,
        EAPApplyModule_ProvideBizFactory.proxyProvideBiz(eAPApplyModule));
    return instance;
  }

  public static final class Builder {
    private EAPApplyModule eAPApplyModule;

    private Builder() {
    }

    public EAPApplyComponent build() {
      // build() fails at once when no module was given, because every later provide call reads
      // eAPApplyModule without checking it.
      if (eAPApplyModule == null) {
        throw new IllegalStateException(EAPApplyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEAPApplyComponent(this);
    }

    public Builder eAPApplyModule(EAPApplyModule eAPApplyModule) {
      // A null module is rejected here, so the mistake shows up while configuring the builder
      // rather than later during inject.
      this.eAPApplyModule = Preconditions.checkNotNull(eAPApplyModule);
      return this;
    }
  }
}
