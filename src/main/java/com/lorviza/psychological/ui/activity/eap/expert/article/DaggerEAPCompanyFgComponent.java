/*
 * Wires an EAPCompanyFragment by building a presenter and a biz object from one
 * EAPCompanyFragModule and writing them into the fragment's fields. A caller gets a Builder from
 * builder(), supplies the module, calls build(), and then calls inject for each fragment. The
 * component holds only that module. Each inject call therefore creates a new presenter and calls
 * the module's provide methods again instead of reusing earlier objects.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import dagger.internal.Preconditions;

public final class DaggerEAPCompanyFgComponent implements EAPCompanyFgComponent {
  private EAPCompanyFragModule eAPCompanyFragModule;

  private DaggerEAPCompanyFgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call around whatever view the module returns. The view is not
   * null-checked here, unlike the biz.
   */
  private EAPCompanyFgPresenter getEAPCompanyFgPresenter() {
    return new EAPCompanyFgPresenter(EAPCompanyFragModule_ProvideViewFactory.proxyProvideView(eAPCompanyFragModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.eAPCompanyFragModule = builder.eAPCompanyFragModule;
  }

  @Override
  public void inject(EAPCompanyFragment fragment) {
    injectEAPCompanyFragment(fragment);
  }

  private EAPCompanyFragment injectEAPCompanyFragment(EAPCompanyFragment instance) {
    // The presenter is stored before the biz is fetched. If provideBiz returns null, the next step
    // throws NullPointerException and the fragment keeps the presenter it was just given.
    EAPCompanyFragment_MembersInjector.injectPresenter(instance, getEAPCompanyFgPresenter());
    EAPCompanyFragment_MembersInjector.injectBiz(instance, EAPCompanyFragModule_ProvideBizFactory.proxyProvideBiz(eAPCompanyFragModule));
    return instance;
  }

  public static final class Builder {
    private EAPCompanyFragModule eAPCompanyFragModule;

    private Builder() {
    }

    public EAPCompanyFgComponent build() {
      // Fails fast with IllegalStateException naming the module class if eAPCompanyFragModule(...)
      // was never called.
      if (eAPCompanyFragModule == null) {
        throw new IllegalStateException(EAPCompanyFragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEAPCompanyFgComponent(this);
    }

    public Builder eAPCompanyFragModule(EAPCompanyFragModule eAPCompanyFragModule) {
      // Rejects null immediately, so build's check only catches a module that was never supplied.
      this.eAPCompanyFragModule = Preconditions.checkNotNull(eAPCompanyFragModule);
      return this;
    }
  }
}
