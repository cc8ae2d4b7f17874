/*
 * Dagger component that fills a CommentFragment's presenter and biz fields from a single
 * CommentModule. The Builder must be given that module before build(), and the component keeps it
 * for its whole life. Each inject call builds a new UserVlogPresenter around the module's view and
 * gets a biz object from the module. It writes both through CommentFragment_MembersInjector's
 * static setters, and nothing is cached between calls.
 */
package com.lorviza.psychological.ui.activity.uservlog.component;

import com.lorviza.psychological.ui.activity.uservlog.fragment.CommentFragment;
import com.lorviza.psychological.ui.activity.uservlog.fragment.CommentFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.uservlog.module.CommentModule;
import com.lorviza.psychological.ui.activity.uservlog.module.CommentModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter;

import dagger.internal.Preconditions;

public final class DaggerCommentComponent implements CommentComponent {
  private CommentModule commentModule;

  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserVlogPresenter getUserVlogPresenter() {
    // Creates a fresh presenter on every call from whatever view the module provides at that
    // moment; there is no scoping or reuse.
    return new UserVlogPresenter(commentModule.provideView());
  }

  private void initialize(final Builder builder) {

    this.commentModule = builder.commentModule;
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    injectCommentFragment(commentFragment);
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectPresenter(instance, getUserVlogPresenter());
    // Presenter is injected before biz; the biz object is obtained from the module through its
    // factory's proxy method rather than built here.
    CommentFragment_MembersInjector.injectBiz(
        instance,
        CommentModule_ProvideBizFactory
            .proxyProvideBiz(commentModule));
    return instance;
  }

  public static final class Builder {
    private CommentModule commentModule;

    private Builder() {}

    public CommentComponent build() {
      // build() refuses to create a component without the module, because every injection reads
      // it; commentModule() also rejects null as soon as it is set.
      if (commentModule == null) {
        throw new IllegalStateException(CommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }
  }
}
