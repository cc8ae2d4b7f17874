/*
 * Provides the MineLikedCommentFragment with its presenter and biz members from one
 * MineLikedCommentModule. Use builder(), set the module, call build(), then pass each fragment to
 * inject. build() throws IllegalStateException when the module was never set, and the setter
 * rejects null outright. inject forwards to a private method that first hands the fragment a new
 * MineHomePresenter wrapping provideView(). That method then supplies a biz obtained through
 * proxyProvideBiz on the same module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedCommentFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineLikedCommentFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedCommentModule;
import com.lorviza.psychological.ui.activity.mine.module.MineLikedCommentModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineLikedCommentComponent implements MineLikedCommentComponent {
  private MineLikedCommentModule mineLikedCommentModule;

  private DaggerMineLikedCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    return new MineHomePresenter(mineLikedCommentModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Builder's module reference is copied, not the Builder itself, so later changes to the
    // Builder do not affect this component.
    this.mineLikedCommentModule = builder.mineLikedCommentModule;
  }

  @Override
  public void inject(MineLikedCommentFragment fragment) {
    injectMineLikedCommentFragment(fragment);
  }

  private MineLikedCommentFragment injectMineLikedCommentFragment(MineLikedCommentFragment instance) {
    MineLikedCommentFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineLikedCommentFragment_MembersInjector.injectBiz(
        instance, MineLikedCommentModule_ProvideBizFactory.proxyProvideBiz(mineLikedCommentModule));
    return instance;
  }

  public static final class Builder {
    private MineLikedCommentModule mineLikedCommentModule;

    private Builder() {}

    public MineLikedCommentComponent build() {
      if (mineLikedCommentModule == null) {
        throw new IllegalStateException(MineLikedCommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLikedCommentComponent(this);
    }

    public Builder mineLikedCommentModule(MineLikedCommentModule mineLikedCommentModule) {
      this.mineLikedCommentModule = Preconditions.checkNotNull(mineLikedCommentModule);
      return this;
    }
  }
}
