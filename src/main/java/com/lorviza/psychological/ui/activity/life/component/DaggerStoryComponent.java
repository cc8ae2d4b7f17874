/*
 * Supplies a StoryFragment with its presenter and biz object from one StoryModule. A component
 * comes from builder(), storyModule(...) and build(). After that, inject sets the presenter and
 * then the biz object, both read from the stored module.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.fragment.StoryFragment;
import com.lorviza.psychological.ui.activity.life.fragment.StoryFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.StoryModule;
import com.lorviza.psychological.ui.activity.life.module.StoryModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerStoryComponent implements StoryComponent {
  private StoryModule storyModule;

  private DaggerStoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new presenter on each call around the view the module provides.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(storyModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.storyModule = builder.storyModule;
  }

  @Override
  public void inject(StoryFragment fragment) {
    injectStoryFragment(fragment);
  }

  private StoryFragment injectStoryFragment(StoryFragment instance) {
    StoryFragment_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    StoryFragment_MembersInjector.injectBiz(
        instance, StoryModule_ProvideBizFactory.proxyProvideBiz(storyModule));
    return instance;
  }

  public static final class Builder {
    private StoryModule storyModule;

    private Builder() {}

    public StoryComponent build() {
      // Guards against a builder whose setter was never called; null arguments are already refused
      // by the setter itself.
      if (storyModule == null) {
        throw new IllegalStateException(StoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoryComponent(this);
    }

    public Builder storyModule(StoryModule storyModule) {
      // Dagger's checkNotNull throws on null here, so an explicit null never reaches build.
      this.storyModule = Preconditions.checkNotNull(storyModule);
      return this;
    }
  }
}
