/*
 * Injects a MineLifeAnswerFragment with a MineHomePresenter and a biz value, both drawn from one
 * MineLifeAnswerModule. A caller goes through Builder: set the module, call build(), then call
 * inject on the fragment. build() checks the module, which becomes the component's only field and
 * is read on every injection. Each inject makes a new presenter around the module's view and sets
 * the biz value after it.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeAnswerFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeAnswerFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeAnswerModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLifeAnswerModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLifeAnswerComponent implements MineLifeAnswerComponent {
  /**
   * Only this module feeds the presenter and the biz value; it is not reassigned after initialize.
   */
  private MineLifeAnswerModule mineLifeAnswerModule;

  private DaggerMineLifeAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // Constructs a new presenter each call; nothing here caches or scopes it.
    return new MineHomePresenter(mineLifeAnswerModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineLifeAnswerModule = builder.mineLifeAnswerModule;
  }

  @Override
  public void inject(MineLifeAnswerFragment fragment) {
    injectMineLifeAnswerFragment(fragment);
  }

  private MineLifeAnswerFragment injectMineLifeAnswerFragment(MineLifeAnswerFragment instance) {
    // The presenter goes in before the biz value; the returned instance is the same object that
    // was passed in.
    MineLifeAnswerFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLifeAnswerFragment_MembersInjector.injectBiz(
        instance, MineLifeAnswerModule_ProvideBizFactory.proxyProvideBiz(mineLifeAnswerModule));
    return instance;
  }

  public static final class Builder {
    private MineLifeAnswerModule mineLifeAnswerModule;

    private Builder() {}

    public MineLifeAnswerComponent build() {
      // Stops a build with no module, throwing IllegalStateException with the module's canonical
      // name and " must be set".
      if (mineLifeAnswerModule == null) {
        throw new IllegalStateException(
            MineLifeAnswerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLifeAnswerComponent(this);
    }

    public Builder mineLifeAnswerModule(MineLifeAnswerModule mineLifeAnswerModule) {
      // Rejects null at the setter, and the builder is returned so calls can be chained.
      this.mineLifeAnswerModule = Preconditions.checkNotNull(mineLifeAnswerModule);
      return this;
    }
  }
}
