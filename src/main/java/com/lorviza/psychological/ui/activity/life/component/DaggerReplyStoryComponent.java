/*
 * Populates a ReplyStoryActivity with its presenter and biz object from a single ReplyStoryModule
 * supplied via the builder. After build(), the component holds only that module. Each call to
 * inject reads it twice: once for the presenter's view and once for the biz object.
 */
package com.lorviza.psychological.ui.activity.life.component;

import com.lorviza.psychological.ui.activity.life.ReplyStoryActivity;
import com.lorviza.psychological.ui.activity.life.ReplyStoryActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.life.module.ReplyStoryModule;
import com.lorviza.psychological.ui.activity.life.module.ReplyStoryModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.internal.Preconditions;

public final class DaggerReplyStoryComponent implements ReplyStoryComponent {
  private ReplyStoryModule replyStoryModule;

  private DaggerReplyStoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a distinct presenter built around the module's view; the component keeps no
   * reference to it.
   */
  private LifeQAHallPresenter getLifeQAHallPresenter() {
    return new LifeQAHallPresenter(replyStoryModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.replyStoryModule = builder.replyStoryModule;
  }

  @Override
  public void inject(ReplyStoryActivity activity) {
    injectReplyStoryActivity(activity);
  }

  /**
   * Returns the same instance passed in, after setting its presenter and then its biz object.
   */
  private ReplyStoryActivity injectReplyStoryActivity(ReplyStoryActivity instance) {
    ReplyStoryActivity_MembersInjector.injectPresenter(
        instance, getLifeQAHallPresenter());
    ReplyStoryActivity_MembersInjector.injectBiz(
        instance, ReplyStoryModule_ProvideBizFactory.proxyProvideBiz(replyStoryModule));
    return instance;
  }

  public static final class Builder {
    private ReplyStoryModule replyStoryModule;

    private Builder() {}

    public ReplyStoryComponent build() {
      if (replyStoryModule == null) {
        throw new IllegalStateException(ReplyStoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerReplyStoryComponent(this);
    }

    public Builder replyStoryModule(ReplyStoryModule replyStoryModule) {
      // Null is refused here through Dagger's checkNotNull, ahead of the unset check in build.
      this.replyStoryModule = Preconditions.checkNotNull(replyStoryModule);
      return this;
    }
  }
}
