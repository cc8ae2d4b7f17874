/*
 * Injects a LifeQAHallFragment with a presenter and a biz object, both derived from the
 * LifeQAHallFragModule handed to the builder. The expected order is builder(),
 * lifeQAHallFragModule(...), build(), inject(fragment). The component shares one module across all
 * injections, while each injection constructs its own presenter.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.fragment.LifeQAHallFragment;
import com.lorviza.psychological.ui.activity.life.fragment.LifeQAHallFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallFragModule;
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallFragModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerLifeQAHallFragComponent implements LifeQAHallFragComponent {
  private LifeQAHallFragModule lifeQAHallFragModule;

  private DaggerLifeQAHallFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(lifeQAHallFragModule.provideView());
  }

  /**
   * Only copies the module reference; build has already guaranteed it is non-null, so provideView
   * and proxyProvideBiz are called without further checks.
   */
  private void initialize(final Builder builder) {
    this.lifeQAHallFragModule = builder.lifeQAHallFragModule;
  }

  @Override
  public void inject(LifeQAHallFragment fragment) {
    injectLifeQAHallFragment(fragment);
  }

  private LifeQAHallFragment injectLifeQAHallFragment(LifeQAHallFragment instance) {
    // The presenter is assigned before the biz object, and both come from the same module
    // instance.
    LifeQAHallFragment_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    LifeQAHallFragment_MembersInjector.injectBiz(
        instance, LifeQAHallFragModule_ProvideBizFactory.proxyProvideBiz(lifeQAHallFragModule));
    return instance;
  }

  public static final class Builder {
    private LifeQAHallFragModule lifeQAHallFragModule;

    private Builder() {}

    public LifeQAHallFragComponent build() {
      // Guards against a builder used without its setter: build throws IllegalStateException
      // naming the module class.
      if (lifeQAHallFragModule == null) {
        throw new IllegalStateException(LifeQAHallFragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLifeQAHallFragComponent(this);
    }

    public Builder lifeQAHallFragModule(LifeQAHallFragModule lifeQAHallFragModule) {
      this.lifeQAHallFragModule = Preconditions.checkNotNull(lifeQAHallFragModule);
      return this;
    }
  }
}
