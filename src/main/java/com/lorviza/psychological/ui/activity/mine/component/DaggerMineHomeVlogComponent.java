/*
 * Injects a MineHomeVlogFragment with a MineHomePresenter and a biz value, both from one
 * MineHomeVlogModule. A caller obtains a Builder, supplies the module, calls build(), then calls
 * inject on each fragment. build() will not complete without the module, so the module field is
 * set before any inject can run. Each inject constructs a new presenter from the module's view,
 * then sets the module's biz value on the fragment.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeVlogFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeVlogFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeVlogModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeVlogModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomeVlogComponent implements MineHomeVlogComponent {
  /**
   * The module is set only through initialize from the private constructor, so only build can
   * create it.
   */
  private MineHomeVlogModule mineHomeVlogModule;

  private DaggerMineHomeVlogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Not a singleton: each call constructs a new presenter, and only the module's view is passed
    // in.
    return new MineHomePresenter(mineHomeVlogModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomeVlogModule = builder.mineHomeVlogModule;
  }

  @Override
  public void inject(MineHomeVlogFragment fragment) {
    injectMineHomeVlogFragment(fragment);
  }

  private MineHomeVlogFragment injectMineHomeVlogFragment(MineHomeVlogFragment instance) {
    // The same order as the other mine screens: presenter first, then biz from this component's
    // module.
    MineHomeVlogFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomeVlogFragment_MembersInjector.injectBiz(
        instance, MineHomeVlogModule_ProvideBizFactory.proxyProvideBiz(mineHomeVlogModule));
    return instance;
  }

  public static final class Builder {
    private MineHomeVlogModule mineHomeVlogModule;

    private Builder() {}

    public MineHomeVlogComponent build() {
      // Guards against build being called before mineHomeVlogModule, with the module's canonical
      // name in the message.
      if (mineHomeVlogModule == null) {
        throw new IllegalStateException(
            MineHomeVlogModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomeVlogComponent(this);
    }

    public Builder mineHomeVlogModule(MineHomeVlogModule mineHomeVlogModule) {
      // Rejects null and allows chaining; calling it again replaces the module set before.
      this.mineHomeVlogModule = Preconditions.checkNotNull(mineHomeVlogModule);
      return this;
    }
  }
}
