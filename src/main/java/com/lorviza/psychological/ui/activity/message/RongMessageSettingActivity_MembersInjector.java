/*
 * Fills a RongMessageSettingActivity's presenter and biz fields from two providers. create or the
 * constructor keeps the providers, and injectMembers fetches one value from each at call time. The
 * static helpers assign the values to the fields. A caller that already holds a presenter or biz
 * can pass it to a helper directly without any provider.
 */
package com.lorviza.psychological.ui.activity.message;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RongMessageSettingActivity_MembersInjector implements MembersInjector<RongMessageSettingActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public RongMessageSettingActivity_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<RongMessageSettingActivity> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new RongMessageSettingActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(RongMessageSettingActivity instance) {
    // Order is fixed: the presenter provider's get runs before the biz provider's. This matters
    // only if one provider's side effects are observed by the other.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(RongMessageSettingActivity instance,
      MessagePresenter presenter) {
    // This assigns the field directly, so the field must not be private.
    instance.presenter = presenter;
  }

  public static void injectBiz(RongMessageSettingActivity instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
