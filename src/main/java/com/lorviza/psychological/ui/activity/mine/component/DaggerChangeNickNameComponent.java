/*
 * Supplies a ChangeNickNameActivity with a MineHomePresenter and a biz object from a
 * ChangeNickNameModule. The Builder must hold a non-null module before build succeeds. After that
 * the component keeps only that module. Every inject call builds a new presenter from the module's
 * view, sets it, then sets the biz object produced by the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.ChangeNickNameActivity;
import com.lorviza.psychological.ui.activity.mine.ChangeNickNameActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ChangeNickNameModule;
import com.lorviza.psychological.ui.activity.mine.module.ChangeNickNameModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerChangeNickNameComponent implements ChangeNickNameComponent {
  /**
   * Held by reference, so several components built from one builder share the same module object.
   */
  private ChangeNickNameModule changeNickNameModule;

  private DaggerChangeNickNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // This runs on each injection and always produces a new presenter instance.
    return new MineHomePresenter(changeNickNameModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.changeNickNameModule = builder.changeNickNameModule;
  }

  @Override
  public void inject(ChangeNickNameActivity activity) {
    injectChangeNickNameActivity(activity);
  }

  private ChangeNickNameActivity injectChangeNickNameActivity(ChangeNickNameActivity instance) {
    // The order is fixed, with the presenter first and the biz object second. If the presenter
    // step throws, the biz object is never set.
    ChangeNickNameActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    ChangeNickNameActivity_MembersInjector.injectBiz(
        instance, ChangeNickNameModule_ProvideBizFactory.proxyProvideBiz(changeNickNameModule));
    return instance;
  }

  public static final class Builder {
    private ChangeNickNameModule changeNickNameModule;

    private Builder() {}

    public ChangeNickNameComponent build() {
      // Without this check, a missing module would only surface as a null failure during
      // injection.
      if (changeNickNameModule == null) {
        throw new IllegalStateException(ChangeNickNameModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeNickNameComponent(this);
    }

    public Builder changeNickNameModule(ChangeNickNameModule changeNickNameModule) {
      this.changeNickNameModule = Preconditions.checkNotNull(changeNickNameModule);
      return this;
    }
  }
}
