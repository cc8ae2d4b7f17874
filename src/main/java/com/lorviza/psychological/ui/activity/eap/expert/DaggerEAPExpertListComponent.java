/*
 * Wires an EAPExpertListAct: a Builder takes a required EAPExpertListModule, build() creates the
 * component, and inject() fills the activity's presenter and biz fields. Each inject call builds a
 * new EAPExpertListPresenter around the module's view. Both the view and biz pass through checks
 * that throw if the module returns null.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Preconditions;

public final class DaggerEAPExpertListComponent implements EAPExpertListComponent {
  private EAPExpertListModule eAPExpertListModule;

  private DaggerEAPExpertListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Goes through the view factory's proxy, so a null from provideView throws NullPointerException
   * before any presenter is built.
   */
  private EAPExpertListPresenter getEAPExpertListPresenter() {
    return new EAPExpertListPresenter(EAPExpertListModule_ProvideViewFactory.proxyProvideView(eAPExpertListModule));
  }

  private void initialize(final Builder builder) {
    this.eAPExpertListModule = builder.eAPExpertListModule;
  }

  @Override
  public void inject(EAPExpertListAct eapExpertListAct) {
    injectEAPExpertListAct(eapExpertListAct);
  }

  private EAPExpertListAct injectEAPExpertListAct(EAPExpertListAct instance) {
    // Order matters only on failure: if provideBiz returns null, presenter is already set when the
    // throw happens.
    EAPExpertListAct_MembersInjector.injectPresenter(instance, getEAPExpertListPresenter());
    EAPExpertListAct_MembersInjector.injectBiz(instance, EAPExpertListModule_ProvideBizFactory.proxyProvideBiz(eAPExpertListModule));
    return instance;
  }

  public static final class Builder {
    private EAPExpertListModule eAPExpertListModule;

    private Builder() {
    }

    public EAPExpertListComponent build() {
      // Calling build() without eAPExpertListModule(...) throws IllegalStateException naming the
      // module class.
      if (eAPExpertListModule == null) {
        throw new IllegalStateException(EAPExpertListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEAPExpertListComponent(this);
    }

    public Builder eAPExpertListModule(EAPExpertListModule eAPExpertListModule) {
      this.eAPExpertListModule = Preconditions.checkNotNull(eAPExpertListModule);
      return this;
    }
  }
}
