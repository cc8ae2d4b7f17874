/*
 * Wires an EAPExpertFragment: a Builder takes a required EAPExpertFragModule, build() creates the
 * component, and inject() sets the fragment's presenter and biz fields from that module. Each
 * inject call creates a new presenter around the module's view, and biz comes from provideBiz,
 * which must not return null.
 */
package com.lorviza.psychological.ui.activity.eap.expert;

import dagger.internal.Preconditions;

public final class DaggerEAPExpertFragComponent implements EAPExpertFragComponent {
  private EAPExpertFragModule eAPExpertFragModule;

  private DaggerEAPExpertFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the provideView result straight into a new presenter with no null check, and calls
   * provideView again on every inject.
   */
  private EAPExpertFgPresenter getEAPExpertFgPresenter() {
    return new EAPExpertFgPresenter(eAPExpertFragModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.eAPExpertFragModule = builder.eAPExpertFragModule;
  }

  @Override
  public void inject(EAPExpertFragment eapExpertFragment) {
    injectEAPExpertFragment(eapExpertFragment);
  }

  /**
   * Presenter is set before biz, so if provideBiz returns null the NullPointerException leaves the
   * presenter already assigned.
   */
  private EAPExpertFragment injectEAPExpertFragment(EAPExpertFragment instance) {
    EAPExpertFragment_MembersInjector.injectPresenter(instance, getEAPExpertFgPresenter());
    EAPExpertFragment_MembersInjector.injectBiz(instance, EAPExpertFragModule_ProvideBizFactory.proxyProvideBiz(eAPExpertFragModule));
    return instance;
  }

  public static final class Builder {
    private EAPExpertFragModule eAPExpertFragModule;

    private Builder() {
    }

    public EAPExpertFragComponent build() {
      // Building without the module throws IllegalStateException, so inject never sees a null
      // module.
      if (eAPExpertFragModule == null) {
        throw new IllegalStateException(EAPExpertFragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEAPExpertFragComponent(this);
    }

    public Builder eAPExpertFragModule(EAPExpertFragModule eAPExpertFragModule) {
      // Null is rejected here, when it is set, instead of waiting for build().
      this.eAPExpertFragModule = Preconditions.checkNotNull(eAPExpertFragModule);
      return this;
    }
  }
}
