/*
 * Injects a MineHomePostFragment with a MineHomePresenter and a biz value, both from one
 * MineHomePostModule. The call order is builder(), mineHomePostModule(...), build(), and then
 * inject on each fragment. build() checks that the module is present, and the component keeps it
 * as its only state. Each inject creates a separate presenter over the module's view, then sets
 * the biz value the module provides.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomePostFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomePostFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomePostModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomePostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomePostComponent implements MineHomePostComponent {
  /**
   * Read by both the presenter factory method and the biz factory call; set once from the builder.
   */
  private MineHomePostModule mineHomePostModule;

  private DaggerMineHomePostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Builds a new presenter each time it is called, so state held in one fragment's presenter is
    // not seen by another.
    return new MineHomePresenter(mineHomePostModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomePostModule = builder.mineHomePostModule;
  }

  @Override
  public void inject(MineHomePostFragment fragment) {
    injectMineHomePostFragment(fragment);
  }

  private MineHomePostFragment injectMineHomePostFragment(MineHomePostFragment instance) {
    // The presenter is set before the biz value.
    MineHomePostFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomePostFragment_MembersInjector.injectBiz(
        instance, MineHomePostModule_ProvideBizFactory.proxyProvideBiz(mineHomePostModule));
    return instance;
  }

  public static final class Builder {
    private MineHomePostModule mineHomePostModule;

    private Builder() {}

    public MineHomePostComponent build() {
      // Fails if the setter was skipped; the message is the module's canonical name followed by "
      // must be set".
      if (mineHomePostModule == null) {
        throw new IllegalStateException(
            MineHomePostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomePostComponent(this);
    }

    public Builder mineHomePostModule(MineHomePostModule mineHomePostModule) {
      // A null module throws here, so a builder that passes this step always holds a module.
      this.mineHomePostModule = Preconditions.checkNotNull(mineHomePostModule);
      return this;
    }
  }
}
