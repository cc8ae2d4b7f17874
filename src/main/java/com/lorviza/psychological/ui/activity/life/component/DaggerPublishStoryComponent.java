/*
 * Provides a PublishStoryActivity with a LifeQAHallPresenter and a biz object sourced from one
 * PublishStoryModule. A component is obtained through builder(), the module setter and build().
 * Inject then fills the activity's presenter first and its biz object second, reading the stored
 * module for both.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.PublishStoryActivity;
import com.lorviza.psychological.ui.activity.life.PublishStoryActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.PublishStoryModule;
import com.lorviza.psychological.ui.activity.life.module.PublishStoryModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishStoryComponent implements PublishStoryComponent {
  /**
   * Set once in initialize and never changed, so every inject on this component draws from the
   * same module.
   */
  private PublishStoryModule publishStoryModule;

  private DaggerPublishStoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter per call rather than keeping one, wrapping the view returned by
   * provideView.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(publishStoryModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.publishStoryModule = builder.publishStoryModule;
  }

  @Override
  public void inject(PublishStoryActivity activity) {
    injectPublishStoryActivity(activity);
  }

  private PublishStoryActivity injectPublishStoryActivity(PublishStoryActivity instance) {
    PublishStoryActivity_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    PublishStoryActivity_MembersInjector.injectBiz(
        instance, PublishStoryModule_ProvideBizFactory.proxyProvideBiz(publishStoryModule));
    return instance;
  }

  public static final class Builder {
    private PublishStoryModule publishStoryModule;

    private Builder() {}

    public PublishStoryComponent build() {
      // Without this check a missing module would only show up as a failure during injection.
      if (publishStoryModule == null) {
        throw new IllegalStateException(PublishStoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishStoryComponent(this);
    }

    public Builder publishStoryModule(PublishStoryModule publishStoryModule) {
      this.publishStoryModule = Preconditions.checkNotNull(publishStoryModule);
      return this;
    }
  }
}
