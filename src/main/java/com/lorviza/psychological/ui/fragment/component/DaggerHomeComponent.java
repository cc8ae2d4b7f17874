/*
 * Implements HomeComponent for two fragment types, HomeFra and NewHomeFra, from one HomeModule
 * passed to its builder. Both inject paths build a new HomePresent around the module's view, take
 * a biz object from the module, and write both through that fragment's members-injector setters.
 * The module must be set before build. One component can inject any number of fragments, calling
 * the module again on each pass.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.HomeFra;
import com.lorviza.psychological.ui.fragment.HomeFra_MembersInjector;
import com.lorviza.psychological.ui.fragment.NewHomeFra;
import com.lorviza.psychological.ui.fragment.NewHomeFra_MembersInjector;
import com.lorviza.psychological.ui.fragment.module.HomeModule;
import com.lorviza.psychological.ui.fragment.module.HomeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.fragment.module.HomeModule_ProvideViewFactory;
import com.lorviza.psychological.ui.fragment.presenter.HomePresent;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private HomeModule homeModule;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inject paths use this, and each call creates a distinct presenter, so a HomeFra and a
   * NewHomeFra injected by one component never share a presenter.
   */
  private HomePresent getHomePresent() {
    return new HomePresent(HomeModule_ProvideViewFactory.proxyProvideView(homeModule));
  }

  private void initialize(final Builder builder) {

    this.homeModule = builder.homeModule;
  }

  @Override
  public void inject(HomeFra homeFra) {
    injectHomeFra(homeFra);
  }

  @Override
  public void inject(NewHomeFra newHomeFra) {
    injectNewHomeFra(newHomeFra);
  }

  private HomeFra injectHomeFra(HomeFra instance) {
    HomeFra_MembersInjector.injectPresenter(instance, getHomePresent());
    HomeFra_MembersInjector.injectBiz(instance, HomeModule_ProvideBizFactory.proxyProvideBiz(homeModule));
    return instance;
  }

  private NewHomeFra injectNewHomeFra(NewHomeFra instance) {
    // This path calls NewHomeFra_MembersInjector's static setters directly, so that class's
    // providers are not used here.
    NewHomeFra_MembersInjector.injectPresenter(instance, getHomePresent());
    NewHomeFra_MembersInjector.injectBiz(
        instance, HomeModule_ProvideBizFactory.proxyProvideBiz(homeModule));
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public HomeComponent build() {
      // Fails early when homeModule was never set, since both inject paths call into it.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
