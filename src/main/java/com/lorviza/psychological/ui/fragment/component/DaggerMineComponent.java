/*
 * Builds a component around one MineModule and uses it to fill a MineFra's presenter and biz
 * fields. The Builder must be given a module before build is called. Each inject call then goes
 * through injectMineFra, which sets the presenter first and the biz second, taking both from that
 * same module through the static helpers of the provide factories.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.MineFra;
import com.lorviza.psychological.ui.fragment.MineFra_MembersInjector;
import com.lorviza.psychological.ui.fragment.module.MineModule;
import com.lorviza.psychological.ui.fragment.module.MineModule_ProvideBizFactory;
import com.lorviza.psychological.ui.fragment.module.MineModule_ProvideViewFactory;
import com.lorviza.psychological.ui.fragment.presenter.MinePresent;
import com.lorviza.psychological.ui.fragment.presenter.MinePresent_Factory;

import dagger.internal.Preconditions;

/**
 * Injects MineFra from one MineModule; presenter and biz are requested anew on each inject call.
 */
public final class DaggerMineComponent implements MineComponent {
  private MineModule mineModule;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New MinePresent every call, built around the view the module provides.
   */
  private MinePresent getMinePresent() {
    return MinePresent_Factory.newMinePresent(MineModule_ProvideViewFactory.proxyProvideView(mineModule));
  }

  private void initialize(final Builder builder) {

    // The module is the only state the component keeps, and each inject reads it again.
    this.mineModule = builder.mineModule;
  }

  @Override
  public void inject(MineFra mineFra) {
    injectMineFra(mineFra);
  }

  private MineFra injectMineFra(MineFra instance) {
    MineFra_MembersInjector.injectPresenter(instance, getMinePresent());
    MineFra_MembersInjector.injectBiz(
        instance, MineModule_ProvideBizFactory.proxyProvideBiz(mineModule));
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private Builder() {}

    public MineComponent build() {
      // Without a module, build throws an IllegalStateException naming MineModule. Otherwise it
      // would return a component whose injects could only fail later.
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // mineModule rejects a null module on the spot, so build's check only catches a module that
      // was never set.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }
}
