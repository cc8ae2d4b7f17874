/*
 * Injects a MineHomeFragment with a MineHomePresenter and a biz value, both drawn from one
 * MineHomeFragModule. Use goes builder(), then mineHomeFragModule(...), then build(), then
 * inject(fragment); build() refuses to return if the module is missing. The module is stored once
 * and read again on every injection. Each inject makes a new presenter from the module's view and
 * then sets the module's biz value.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeFragModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeFragModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomeFragComponent implements MineHomeFragComponent {
  /**
   * The one piece of state here; it is not changed after construction.
   */
  private MineHomeFragModule mineHomeFragModule;

  private DaggerMineHomeFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new presenter is built per injection, with the module's view passed in.
    return new MineHomePresenter(mineHomeFragModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomeFragModule = builder.mineHomeFragModule;
  }

  @Override
  public void inject(MineHomeFragment fragment) {
    injectMineHomeFragment(fragment);
  }

  private MineHomeFragment injectMineHomeFragment(MineHomeFragment instance) {
    // Presenter first, then biz; both read the same stored module.
    MineHomeFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomeFragment_MembersInjector.injectBiz(
        instance, MineHomeFragModule_ProvideBizFactory.proxyProvideBiz(mineHomeFragModule));
    return instance;
  }

  public static final class Builder {
    private MineHomeFragModule mineHomeFragModule;

    private Builder() {}

    public MineHomeFragComponent build() {
      // Missing the module fails here with an IllegalStateException naming MineHomeFragModule,
      // rather than with a null dereference during inject.
      if (mineHomeFragModule == null) {
        throw new IllegalStateException(
            MineHomeFragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomeFragComponent(this);
    }

    public Builder mineHomeFragModule(MineHomeFragModule mineHomeFragModule) {
      // Null is rejected here, and the builder itself is returned so the setter can be chained
      // straight into build().
      this.mineHomeFragModule = Preconditions.checkNotNull(mineHomeFragModule);
      return this;
    }
  }
}
