/*
 * Wires a PublishTreeTopicActivity to a presenter and a biz object, both obtained from a
 * PublishTreeTopicModule passed in through the nested Builder. Callers must call builder(), then
 * publishTreeTopicModule(...), then build(), and only then inject; build() refuses to run without
 * a module. Each inject call builds a new TreeHolePresenter around the module's view, asks the
 * module for a biz, and writes both into the activity's fields.
 */
package com.lorviza.psychological.ui.activity.treehole.component;

import com.lorviza.psychological.ui.activity.treehole.PublishTreeTopicActivity;
import com.lorviza.psychological.ui.activity.treehole.PublishTreeTopicActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.treehole.module.PublishTreeTopicModule;
import com.lorviza.psychological.ui.activity.treehole.module.PublishTreeTopicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.treehole.presenter.TreeHolePresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishTreeTopicComponent implements PublishTreeTopicComponent {
  /**
   * Set once in initialize from the builder and read on every inject; never null after build()
   * succeeds.
   */
  private PublishTreeTopicModule publishTreeTopicModule;

  private DaggerPublishTreeTopicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each inject gets a new presenter, and two inject calls on one activity
   * replace the first presenter.
   */
  private TreeHolePresenter getTreeHolePresenter() {
    return new TreeHolePresenter(publishTreeTopicModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.publishTreeTopicModule = builder.publishTreeTopicModule;
  }

  @Override
  public void inject(PublishTreeTopicActivity activity) {
    injectPublishTreeTopicActivity(activity);
  }

  private PublishTreeTopicActivity injectPublishTreeTopicActivity(
      PublishTreeTopicActivity instance) {
    // The presenter is injected before the biz, and both come from the same module instance.
    PublishTreeTopicActivity_MembersInjector.injectPresenter(instance, getTreeHolePresenter());
    PublishTreeTopicActivity_MembersInjector.injectBiz(instance,
        PublishTreeTopicModule_ProvideBizFactory.proxyProvideBiz(publishTreeTopicModule));
    return instance;
  }

  public static final class Builder {
    private PublishTreeTopicModule publishTreeTopicModule;

    private Builder() {
    }

    public PublishTreeTopicComponent build() {
      // The setter already rejects null, so this only fires when publishTreeTopicModule(...) was
      // never called.
      if (publishTreeTopicModule == null) {
        throw new IllegalStateException(PublishTreeTopicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishTreeTopicComponent(this);
    }

    public Builder publishTreeTopicModule(PublishTreeTopicModule publishTreeTopicModule) {
      this.publishTreeTopicModule = Preconditions.checkNotNull(publishTreeTopicModule);
      return this;
    }
  }
}
