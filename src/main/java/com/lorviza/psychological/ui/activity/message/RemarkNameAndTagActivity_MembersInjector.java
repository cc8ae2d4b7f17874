/*
 * Fills a RemarkNameAndTagActivity's presenter and biz fields from two providers. The constructor
 * or create only stores the providers; injectMembers later pulls one value from each. It passes
 * each value to a static helper, which assigns the matching field. Because the helpers are static,
 * they can set one field alone without the providers.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkNameAndTagActivity_MembersInjector implements MembersInjector<RemarkNameAndTagActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public RemarkNameAndTagActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<RemarkNameAndTagActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new RemarkNameAndTagActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RemarkNameAndTagActivity instance) {
    // The presenter is set first, then biz. Each call to injectMembers fetches fresh from both
    // providers, so what two activities receive depends on how each provider behaves.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(RemarkNameAndTagActivity instance,
      MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment, so a null from the provider is stored as null without any check.
   */
  public static void injectBiz(RemarkNameAndTagActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
