/*
 * Injects a StoryCollectionFragment with a LifeQAHallPresenter and a biz object, taking both from
 * the StoryCollectionFragModule given to the builder. The builder enforces that a non-null module
 * is set before build(). The component then keeps that module as its only state and consults it on
 * each inject call, first for the presenter's view and then for the biz object.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.fragment.StoryCollectionFragment;
import com.lorviza.psychological.ui.activity.life.fragment.StoryCollectionFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionFragModule;
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionFragModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerStoryCollectionFragComponent implements StoryCollectionFragComponent {
  private StoryCollectionFragModule storyCollectionFragModule;

  private DaggerStoryCollectionFragComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call; nothing is cached between injections.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(storyCollectionFragModule.provideView());
  }

  private void initialize(final Builder builder) {
    // Copies the module reference from the builder, so building twice from one builder gives
    // components that share one module.
    this.storyCollectionFragModule = builder.storyCollectionFragModule;
  }

  @Override
  public void inject(StoryCollectionFragment fragment) {
    injectStoryCollectionFragment(fragment);
  }

  private StoryCollectionFragment injectStoryCollectionFragment(StoryCollectionFragment instance) {
    StoryCollectionFragment_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    StoryCollectionFragment_MembersInjector.injectBiz(
        instance, StoryCollectionFragModule_ProvideBizFactory.proxyProvideBiz(storyCollectionFragModule));
    return instance;
  }

  public static final class Builder {
    private StoryCollectionFragModule storyCollectionFragModule;

    private Builder() {}

    public StoryCollectionFragComponent build() {
      // Fails fast when the setter was skipped, naming the module class in the message.
      if (storyCollectionFragModule == null) {
        throw new IllegalStateException(StoryCollectionFragModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoryCollectionFragComponent(this);
    }

    public Builder storyCollectionFragModule(StoryCollectionFragModule storyCollectionFragModule) {
      this.storyCollectionFragModule = Preconditions.checkNotNull(storyCollectionFragModule);
      return this;
    }
  }
}
