/*
 * Injects a MineHomeDynamicFragment with a MineHomePresenter and a biz value, each taken from one
 * MineHomeDynamicModule. A caller builds the component through Builder, gives it the module, calls
 * build(), and then calls inject for each fragment. The module is the only shared state: it is
 * checked in build(), stored once, and read by both the presenter and biz lookups. Each injection
 * creates a fresh presenter around the module's view.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeDynamicFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeDynamicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeDynamicModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomeDynamicComponent implements MineHomeDynamicComponent {
  /**
   * Holds the module passed to the builder; build guarantees it is not null.
   */
  private MineHomeDynamicModule mineHomeDynamicModule;

  private DaggerMineHomeDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Returns a new presenter on every call rather than one kept in a field, so fragments do not
    // share presenter state.
    return new MineHomePresenter(mineHomeDynamicModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomeDynamicModule = builder.mineHomeDynamicModule;
  }

  @Override
  public void inject(MineHomeDynamicFragment fragment) {
    injectMineHomeDynamicFragment(fragment);
  }

  private MineHomeDynamicFragment injectMineHomeDynamicFragment(MineHomeDynamicFragment instance) {
    // The presenter is set first, then the biz value built from the same module, so both come from
    // one module.
    MineHomeDynamicFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomeDynamicFragment_MembersInjector.injectBiz(
        instance, MineHomeDynamicModule_ProvideBizFactory.proxyProvideBiz(mineHomeDynamicModule));
    return instance;
  }

  public static final class Builder {
    private MineHomeDynamicModule mineHomeDynamicModule;

    private Builder() {}

    public MineHomeDynamicComponent build() {
      // A builder with no module fails here, with the module's canonical name plus " must be set"
      // as the message.
      if (mineHomeDynamicModule == null) {
        throw new IllegalStateException(
            MineHomeDynamicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomeDynamicComponent(this);
    }

    public Builder mineHomeDynamicModule(MineHomeDynamicModule mineHomeDynamicModule) {
      // Preconditions.checkNotNull throws on a null argument, so null never reaches the builder
      // field.
      this.mineHomeDynamicModule = Preconditions.checkNotNull(mineHomeDynamicModule);
      return this;
    }
  }
}
