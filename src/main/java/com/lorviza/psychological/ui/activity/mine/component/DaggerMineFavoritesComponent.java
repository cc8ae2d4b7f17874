/*
 * Wires a MineFavoritesActivity with a MineHomePresenter and a biz object, both drawn from one
 * MineFavoritesModule. Callers get a Builder through builder(), pass the module, call build(), and
 * then call inject on the activity. The module is the only state the component keeps. It is copied
 * from the Builder once in the constructor and reused by every inject call.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MineFavoritesActivity;
import com.lorviza.psychological.ui.activity.mine.MineFavoritesActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineFavoritesModule;
import com.lorviza.psychological.ui.activity.mine.module.MineFavoritesModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineFavoritesComponent implements MineFavoritesComponent {
  private MineFavoritesModule mineFavoritesModule;

  private DaggerMineFavoritesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new presenter is constructed on each call, so injecting twice yields two distinct
    // presenters, each wrapping the module's provideView() result.
    return new MineHomePresenter(mineFavoritesModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineFavoritesModule = builder.mineFavoritesModule;
  }

  @Override
  public void inject(MineFavoritesActivity activity) {
    injectMineFavoritesActivity(activity);
  }

  private MineFavoritesActivity injectMineFavoritesActivity(MineFavoritesActivity instance) {
    MineFavoritesActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineFavoritesActivity_MembersInjector.injectBiz(
        instance, MineFavoritesModule_ProvideBizFactory.proxyProvideBiz(mineFavoritesModule));
    return instance;
  }

  public static final class Builder {
    private MineFavoritesModule mineFavoritesModule;

    private Builder() {}

    public MineFavoritesComponent build() {
      if (mineFavoritesModule == null) {
        // build() refuses to run without a module, because every inject step reads it.
        throw new IllegalStateException(MineFavoritesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFavoritesComponent(this);
    }

    public Builder mineFavoritesModule(MineFavoritesModule mineFavoritesModule) {
      this.mineFavoritesModule = Preconditions.checkNotNull(mineFavoritesModule);
      return this;
    }
  }
}
