/*
 * Holds one MineFriendModule and uses it to fill a MineFriendFragment's presenter and biz members
 * on each inject call. Construction goes through the nested Builder, whose module setter rejects
 * null and whose build() demands that the module has been set. A constructed component therefore
 * never holds a null module. inject delegates to a private helper that performs the two member
 * injections in order and returns the fragment.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineFriendFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineFriendFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineFriendModule;
import com.lorviza.psychological.ui.activity.mine.module.MineFriendModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineFriendComponent implements MineFriendComponent {
  private MineFriendModule mineFriendModule;

  private DaggerMineFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Each fragment injected gets its own MineHomePresenter, created here from the module's
    // provideView() output rather than shared.
    return new MineHomePresenter(mineFriendModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineFriendModule = builder.mineFriendModule;
  }

  @Override
  public void inject(MineFriendFragment fragment) {
    injectMineFriendFragment(fragment);
  }

  private MineFriendFragment injectMineFriendFragment(MineFriendFragment instance) {
    MineFriendFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineFriendFragment_MembersInjector.injectBiz(
        instance, MineFriendModule_ProvideBizFactory.proxyProvideBiz(mineFriendModule));
    // inject ignores this return value; the work is the side effect on instance.
    return instance;
  }

  public static final class Builder {
    private MineFriendModule mineFriendModule;

    private Builder() {}

    public MineFriendComponent build() {
      if (mineFriendModule == null) {
        throw new IllegalStateException(MineFriendModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFriendComponent(this);
    }

    public Builder mineFriendModule(MineFriendModule mineFriendModule) {
      this.mineFriendModule = Preconditions.checkNotNull(mineFriendModule);
      return this;
    }
  }
}
