/*
 * Injects a MineHomeCommentFragment with a presenter and a biz value, both taken from one
 * MineHomeCommentModule. Callers get a Builder from builder(), pass the module, call build(), then
 * call inject on the fragment. The module is the only state, and build() will not return until it
 * is set, so inject can rely on it. Each inject builds a new MineHomePresenter over the module's
 * view, then sets the biz value from the module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeCommentFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineHomeCommentFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeCommentModule;
import com.lorviza.psychological.ui.activity.mine.module.MineHomeCommentModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineHomeCommentComponent implements MineHomeCommentComponent {
  /**
   * Copied once from the builder and never reassigned; both the presenter and the biz value are
   * read from it.
   */
  private MineHomeCommentModule mineHomeCommentModule;

  private DaggerMineHomeCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call, so two fragments injected by this component never get
   * the same presenter object.
   */
  private MineHomePresenter getMineHomePresenter() {
    return new MineHomePresenter(mineHomeCommentModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mineHomeCommentModule = builder.mineHomeCommentModule;
  }

  @Override
  public void inject(MineHomeCommentFragment fragment) {
    injectMineHomeCommentFragment(fragment);
  }

  private MineHomeCommentFragment injectMineHomeCommentFragment(MineHomeCommentFragment instance) {
    // The presenter is set before the biz value; inject discards the returned instance.
    MineHomeCommentFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineHomeCommentFragment_MembersInjector.injectBiz(
        instance, MineHomeCommentModule_ProvideBizFactory.proxyProvideBiz(mineHomeCommentModule));
    return instance;
  }

  public static final class Builder {
    private MineHomeCommentModule mineHomeCommentModule;

    private Builder() {}

    public MineHomeCommentComponent build() {
      // If mineHomeCommentModule was never called, build throws an IllegalStateException whose
      // message is the module's canonical name followed by " must be set".
      if (mineHomeCommentModule == null) {
        throw new IllegalStateException(
            MineHomeCommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineHomeCommentComponent(this);
    }

    public Builder mineHomeCommentModule(MineHomeCommentModule mineHomeCommentModule) {
      // A null module is rejected here, so the check in build only fires when this setter was
      // skipped.
      this.mineHomeCommentModule = Preconditions.checkNotNull(mineHomeCommentModule);
      return this;
    }
  }
}
