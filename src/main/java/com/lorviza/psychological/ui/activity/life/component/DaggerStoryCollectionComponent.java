/*
 * Fills a StoryCollectionActivity with a presenter and a biz object, both obtained from one
 * StoryCollectionModule. Callers create the builder with builder(), pass the module, call build()
 * and then inject. Build refuses to run without a module, and the finished component shares that
 * module across every later injection.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.StoryCollectionActivity;
import com.lorviza.psychological.ui.activity.life.StoryCollectionActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionModule;
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerStoryCollectionComponent implements StoryCollectionComponent {
  private StoryCollectionModule storyCollectionModule;

  private DaggerStoryCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection, so injecting twice produces two separate presenters, each built
   * from the module's view at that time.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(storyCollectionModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.storyCollectionModule = builder.storyCollectionModule;
  }

  @Override
  public void inject(StoryCollectionActivity activity) {
    injectStoryCollectionActivity(activity);
  }

  /**
   * Presenter first, biz object second; the return value is the same activity reference and is
   * ignored by inject.
   */
  private StoryCollectionActivity injectStoryCollectionActivity(StoryCollectionActivity instance) {
    StoryCollectionActivity_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    StoryCollectionActivity_MembersInjector.injectBiz(
        instance, StoryCollectionModule_ProvideBizFactory.proxyProvideBiz(storyCollectionModule));
    return instance;
  }

  public static final class Builder {
    private StoryCollectionModule storyCollectionModule;

    private Builder() {}

    public StoryCollectionComponent build() {
      if (storyCollectionModule == null) {
        throw new IllegalStateException(StoryCollectionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoryCollectionComponent(this);
    }

    public Builder storyCollectionModule(StoryCollectionModule storyCollectionModule) {
      // A null module is rejected immediately by Dagger's checkNotNull, and the setter returns the
      // builder for chaining.
      this.storyCollectionModule = Preconditions.checkNotNull(storyCollectionModule);
      return this;
    }
  }
}
