/*
 * Gives a MineAnonymousPostFragment a MineHomePresenter and a biz object, both taken from a
 * MineAnonymousPostModule. The Builder rejects a null module and build rejects a missing one, so a
 * built component always has a module. Each inject call makes a new presenter from the module's
 * view and sets it on the fragment, then sets the biz object obtained through the module's
 * factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineAnonymousPostFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineAnonymousPostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineAnonymousPostModule;
import com.lorviza.psychological.ui.activity.mine.module.MineAnonymousPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineAnonymousPostComponent implements MineAnonymousPostComponent {
  /**
   * This is shared by every fragment injected through this component.
   */
  private MineAnonymousPostModule mineAnonymousPostModule;

  private DaggerMineAnonymousPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Every call builds a new presenter, so a recreated fragment that is injected again gets a
    // different one.
    return new MineHomePresenter(mineAnonymousPostModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineAnonymousPostModule = builder.mineAnonymousPostModule;
  }

  @Override
  public void inject(MineAnonymousPostFragment fragment) {
    injectMineAnonymousPostFragment(fragment);
  }

  private MineAnonymousPostFragment injectMineAnonymousPostFragment(MineAnonymousPostFragment instance) {
    // Two steps in fixed order: first the presenter, then the biz object.
    MineAnonymousPostFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineAnonymousPostFragment_MembersInjector.injectBiz(
        instance, MineAnonymousPostModule_ProvideBizFactory.proxyProvideBiz(mineAnonymousPostModule));
    return instance;
  }

  public static final class Builder {
    private MineAnonymousPostModule mineAnonymousPostModule;

    private Builder() {}

    public MineAnonymousPostComponent build() {
      if (mineAnonymousPostModule == null) {
        // The module is required, and its absence is reported at build time with the class name.
        throw new IllegalStateException(MineAnonymousPostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineAnonymousPostComponent(this);
    }

    public Builder mineAnonymousPostModule(MineAnonymousPostModule mineAnonymousPostModule) {
      // Null throws at once. Calling the setter again replaces the stored module.
      this.mineAnonymousPostModule = Preconditions.checkNotNull(mineAnonymousPostModule);
      return this;
    }
  }
}
