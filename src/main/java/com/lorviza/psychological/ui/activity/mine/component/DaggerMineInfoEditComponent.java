/*
 * Injects a MineInfoEditActivity with a presenter and a biz value from one MineInfoEditModule. The
 * presenter type is MineHomePresenter, the same type the other mine components build, here built
 * over this module's view. Callers use builder(), then mineInfoEditModule(...), then build(), then
 * inject(activity); build() throws if the module was never given. Each inject creates its own
 * presenter and then sets the module's biz value.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MineInfoEditActivity;
import com.lorviza.psychological.ui.activity.mine.MineInfoEditActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineInfoEditModule;
import com.lorviza.psychological.ui.activity.mine.module.MineInfoEditModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineInfoEditComponent implements MineInfoEditComponent {
  /**
   * Set once at construction; build has already rejected a missing module.
   */
  private MineInfoEditModule mineInfoEditModule;

  private DaggerMineInfoEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // The edit screen gets a new MineHomePresenter per injection, built from this module's view.
    return new MineHomePresenter(mineInfoEditModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineInfoEditModule = builder.mineInfoEditModule;
  }

  @Override
  public void inject(MineInfoEditActivity activity) {
    injectMineInfoEditActivity(activity);
  }

  private MineInfoEditActivity injectMineInfoEditActivity(MineInfoEditActivity instance) {
    // Sets the presenter and then the biz value, both from the stored module.
    MineInfoEditActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineInfoEditActivity_MembersInjector.injectBiz(
        instance, MineInfoEditModule_ProvideBizFactory.proxyProvideBiz(mineInfoEditModule));
    return instance;
  }

  public static final class Builder {
    private MineInfoEditModule mineInfoEditModule;

    private Builder() {}

    public MineInfoEditComponent build() {
      // Without the module, building fails here with "<canonical name of MineInfoEditModule> must
      // be set".
      if (mineInfoEditModule == null) {
        throw new IllegalStateException(
            MineInfoEditModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineInfoEditComponent(this);
    }

    public Builder mineInfoEditModule(MineInfoEditModule mineInfoEditModule) {
      // A null module throws at once, so a missing module is only possible if this setter was
      // never called.
      this.mineInfoEditModule = Preconditions.checkNotNull(mineInfoEditModule);
      return this;
    }
  }
}
