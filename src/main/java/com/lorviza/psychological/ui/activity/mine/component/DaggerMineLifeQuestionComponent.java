/*
 * Injects a MineLifeQuestionFragment with a MineHomePresenter and a biz value, both from one
 * MineLifeQuestionModule. A caller creates a Builder, sets the module, calls build(), and then
 * calls inject for the fragment. build() refuses a builder without the module, so the single
 * stored module is there for every injection. Each inject builds a new presenter from the module's
 * view and then sets the biz value from the same module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeQuestionFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeQuestionFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeQuestionModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeQuestionModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLifeQuestionComponent implements MineLifeQuestionComponent {
  /**
   * The module is the only field, set once through initialize and used by both providers.
   */
  private MineLifeQuestionModule mineLifeQuestionModule;

  private DaggerMineLifeQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new presenter is built on each call, so every injected fragment gets its own instance.
    return new MineHomePresenter(mineLifeQuestionModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLifeQuestionModule = builder.mineLifeQuestionModule;
  }

  @Override
  public void inject(MineLifeQuestionFragment fragment) {
    injectMineLifeQuestionFragment(fragment);
  }

  private MineLifeQuestionFragment injectMineLifeQuestionFragment(MineLifeQuestionFragment instance) {
    // The presenter is set before the biz value, and both read this component's module.
    MineLifeQuestionFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLifeQuestionFragment_MembersInjector.injectBiz(
        instance, MineLifeQuestionModule_ProvideBizFactory.proxyProvideBiz(mineLifeQuestionModule));
    return instance;
  }

  public static final class Builder {
    private MineLifeQuestionModule mineLifeQuestionModule;

    private Builder() {}

    public MineLifeQuestionComponent build() {
      // Missing module: throws IllegalStateException with MineLifeQuestionModule's canonical name
      // followed by " must be set".
      if (mineLifeQuestionModule == null) {
        throw new IllegalStateException(
            MineLifeQuestionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLifeQuestionComponent(this);
    }

    public Builder mineLifeQuestionModule(MineLifeQuestionModule mineLifeQuestionModule) {
      // Rejects null right away; a later call replaces the earlier module before build copies it.
      this.mineLifeQuestionModule = Preconditions.checkNotNull(mineLifeQuestionModule);
      return this;
    }
  }
}
