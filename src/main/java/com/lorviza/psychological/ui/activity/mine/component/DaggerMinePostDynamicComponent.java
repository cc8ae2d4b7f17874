/*
 * Wires a MinePostDynamicActivity, not a fragment, with a MineHomePresenter and a biz dependency
 * sourced from a MinePostDynamicModule. A Builder collects the module, checks it for null when it
 * is set, and checks that it is present on build(). The resulting component stores only that
 * module. The public inject(activity) call routes to a private helper that sets the presenter and
 * then the biz through the activity's members injector, and returns the activity.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.MinePostDynamicActivity;
import com.lorviza.psychological.ui.activity.mine.MinePostDynamicActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MinePostDynamicModule;
import com.lorviza.psychological.ui.activity.mine.module.MinePostDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMinePostDynamicComponent implements MinePostDynamicComponent {
  private MinePostDynamicModule minePostDynamicModule;

  private DaggerMinePostDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Every call constructs a separate presenter, so two activities injected by one component do
    // not share one.
    return new MineHomePresenter(minePostDynamicModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.minePostDynamicModule = builder.minePostDynamicModule;
  }

  @Override
  public void inject(MinePostDynamicActivity activity) {
    injectMinePostDynamicActivity(activity);
  }

  private MinePostDynamicActivity injectMinePostDynamicActivity(MinePostDynamicActivity instance) {
    MinePostDynamicActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MinePostDynamicActivity_MembersInjector.injectBiz(
        instance, MinePostDynamicModule_ProvideBizFactory.proxyProvideBiz(minePostDynamicModule));
    return instance;
  }

  public static final class Builder {
    private MinePostDynamicModule minePostDynamicModule;

    private Builder() {}

    public MinePostDynamicComponent build() {
      if (minePostDynamicModule == null) {
        // Thrown when build() is called before minePostDynamicModule(...), with the module class
        // named in the message.
        throw new IllegalStateException(MinePostDynamicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePostDynamicComponent(this);
    }

    public Builder minePostDynamicModule(MinePostDynamicModule minePostDynamicModule) {
      this.minePostDynamicModule = Preconditions.checkNotNull(minePostDynamicModule);
      return this;
    }
  }
}
