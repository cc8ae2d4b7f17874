/*
 * Gives a ChangeIntroActivity its MineHomePresenter and biz object, both sourced from a
 * ChangeIntroModule. The caller sets the module on the Builder, and build copies it into the
 * component. Each inject call wraps the module's view in a fresh presenter, sets it, and then sets
 * the biz object from the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.ChangeIntroActivity;
import com.lorviza.psychological.ui.activity.mine.ChangeIntroActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ChangeIntroModule;
import com.lorviza.psychological.ui.activity.mine.module.ChangeIntroModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerChangeIntroComponent implements ChangeIntroComponent {
  /**
   * This is the component's sole state, shared by the presenter creation and the biz lookup.
   */
  private ChangeIntroModule changeIntroModule;

  private DaggerChangeIntroComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // No presenter is cached, so the module's provideView runs once per inject call.
    return new MineHomePresenter(changeIntroModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.changeIntroModule = builder.changeIntroModule;
  }

  @Override
  public void inject(ChangeIntroActivity activity) {
    injectChangeIntroActivity(activity);
  }

  private ChangeIntroActivity injectChangeIntroActivity(ChangeIntroActivity instance) {
    // The presenter is set before the biz object. Injecting the same activity again replaces both
    // with new values.
    ChangeIntroActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    ChangeIntroActivity_MembersInjector.injectBiz(
        instance, ChangeIntroModule_ProvideBizFactory.proxyProvideBiz(changeIntroModule));
    return instance;
  }

  public static final class Builder {
    private ChangeIntroModule changeIntroModule;

    private Builder() {}

    public ChangeIntroComponent build() {
      // Build refuses to proceed without a module, because both injected members depend on it.
      if (changeIntroModule == null) {
        throw new IllegalStateException(ChangeIntroModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeIntroComponent(this);
    }

    public Builder changeIntroModule(ChangeIntroModule changeIntroModule) {
      // Null is rejected on the spot, and the last module set is the one build uses.
      this.changeIntroModule = Preconditions.checkNotNull(changeIntroModule);
      return this;
    }
  }
}
