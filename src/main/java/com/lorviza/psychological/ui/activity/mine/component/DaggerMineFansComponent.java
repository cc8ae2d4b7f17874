/*
 * Injects a MineFansFragment with a MineHomePresenter and a biz object, both from one
 * MineFansModule handed to the Builder. Build requires the module, and the component keeps it for
 * all inject calls. Each call creates a presenter around the module's view, sets it, and then sets
 * the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineFansFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineFansFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineFansModule;
import com.lorviza.psychological.ui.activity.mine.module.MineFansModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineFansComponent implements MineFansComponent {
  /**
   * Copied from the builder and shared by every fragment this component injects.
   */
  private MineFansModule mineFansModule;

  private DaggerMineFansComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new presenter is returned on every call, never a shared one.
    return new MineHomePresenter(mineFansModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineFansModule = builder.mineFansModule;
  }

  @Override
  public void inject(MineFansFragment fragment) {
    injectMineFansFragment(fragment);
  }

  private MineFansFragment injectMineFansFragment(MineFansFragment instance) {
    // The presenter is set first, then the biz object. The helper's return value is ignored.
    MineFansFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineFansFragment_MembersInjector.injectBiz(
        instance, MineFansModule_ProvideBizFactory.proxyProvideBiz(mineFansModule));
    return instance;
  }

  public static final class Builder {
    private MineFansModule mineFansModule;

    private Builder() {}

    public MineFansComponent build() {
      if (mineFansModule == null) {
        throw new IllegalStateException(MineFansModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFansComponent(this);
    }

    public Builder mineFansModule(MineFansModule mineFansModule) {
      // Null is rejected immediately, and the last module set is the one build uses.
      this.mineFansModule = Preconditions.checkNotNull(mineFansModule);
      return this;
    }
  }
}
