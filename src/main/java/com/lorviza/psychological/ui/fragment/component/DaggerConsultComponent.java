/*
 * Implements ConsultComponent by building a ConsultPresent and a biz object from the ConsultModule
 * given to its builder and writing them into a ConsultFra. The builder must receive a non-null
 * module before build. The component keeps that module and calls it again on every inject, so each
 * injection gets new objects unless the module hands back shared ones.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.ConsultFra;
import com.lorviza.psychological.ui.fragment.ConsultFra_MembersInjector;
import com.lorviza.psychological.ui.fragment.module.ConsultModule;
import com.lorviza.psychological.ui.fragment.module.ConsultModule_ProvideBizFactory;
import com.lorviza.psychological.ui.fragment.module.ConsultModule_ProvideViewFactory;
import com.lorviza.psychological.ui.fragment.presenter.ConsultPresent;

import dagger.internal.Preconditions;

public final class DaggerConsultComponent implements ConsultComponent {
  private ConsultModule consultModule;

  private DaggerConsultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConsultPresent getConsultPresent() {
    // A new presenter is made on every call, wrapping the view that the module provides.
    return new ConsultPresent(ConsultModule_ProvideViewFactory.proxyProvideView(consultModule));
  }

  private void initialize(final Builder builder) {

    this.consultModule = builder.consultModule;
  }

  @Override
  public void inject(ConsultFra consultFra) {
    injectConsultFra(consultFra);
  }

  private ConsultFra injectConsultFra(ConsultFra instance) {
    // The presenter is set before biz, and both come from the same module instance the component
    // has held since build.
    ConsultFra_MembersInjector.injectPresenter(instance, getConsultPresent());
    ConsultFra_MembersInjector.injectBiz(
        instance, ConsultModule_ProvideBizFactory.proxyProvideBiz(consultModule));
    return instance;
  }

  public static final class Builder {
    private ConsultModule consultModule;

    private Builder() {}

    public ConsultComponent build() {
      // build refuses to run without a module and names the module class in the message, since
      // inject would otherwise call into a null module.
      if (consultModule == null) {
        throw new IllegalStateException(ConsultModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultComponent(this);
    }

    public Builder consultModule(ConsultModule consultModule) {
      // checkNotNull rejects null at once, so the failure points at this call and not at build.
      this.consultModule = Preconditions.checkNotNull(consultModule);
      return this;
    }
  }
}
