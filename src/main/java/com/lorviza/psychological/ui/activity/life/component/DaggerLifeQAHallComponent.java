/*
 * Supplies a LifeQAHallActivity with its presenter and biz object through a Dagger component built
 * around one LifeQAHallModule. The builder must receive the module before build(). The resulting
 * component keeps that module and consults it again on every inject call, first for the
 * presenter's view and then for the biz object.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.LifeQAHallActivity;
import com.lorviza.psychological.ui.activity.life.LifeQAHallActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallModule;
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerLifeQAHallComponent implements LifeQAHallComponent {
  private LifeQAHallModule lifeQAHallModule;

  private DaggerLifeQAHallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: each call constructs a fresh presenter around whatever provideView returns at that
   * moment.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(lifeQAHallModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.lifeQAHallModule = builder.lifeQAHallModule;
  }

  @Override
  public void inject(LifeQAHallActivity lifeQAHallActivity) {
    injectLifeQAHallActivity(lifeQAHallActivity);
  }

  private LifeQAHallActivity injectLifeQAHallActivity(LifeQAHallActivity instance) {
    LifeQAHallActivity_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    LifeQAHallActivity_MembersInjector.injectBiz(
        instance, LifeQAHallModule_ProvideBizFactory.proxyProvideBiz(lifeQAHallModule));
    return instance;
  }

  public static final class Builder {
    private LifeQAHallModule lifeQAHallModule;

    private Builder() {}

    public LifeQAHallComponent build() {
      if (lifeQAHallModule == null) {
        throw new IllegalStateException(LifeQAHallModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLifeQAHallComponent(this);
    }

    public Builder lifeQAHallModule(LifeQAHallModule lifeQAHallModule) {
      // Passing null throws here via Dagger's checkNotNull, so the null check in build only
      // catches a setter that was never called.
      this.lifeQAHallModule = Preconditions.checkNotNull(lifeQAHallModule);
      // Returns the builder itself so the setter can be chained straight into build().
      return this;
    }
  }
}
