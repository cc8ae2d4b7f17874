/*
 * Fills a MinePrivateMessageFragment's presenter and biz fields from the same pair of provider
 * types used for the message-type fragment. Each injectMembers call fetches one value from each
 * provider, presenter first, and writes it straight into the package-visible field. The static
 * setters also serve callers that already hold a value.
 */
package com.lorviza.psychological.ui.activity.message.fragment;

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePrivateMessageFragment_MembersInjector implements MembersInjector<MinePrivateMessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageBiz> bizProvider;

  public MinePrivateMessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<MessageBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MinePrivateMessageFragment> create(
      Provider<MessagePresenter> presenterProvider, Provider<MessageBiz> bizProvider) {
    return new MinePrivateMessageFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MinePrivateMessageFragment instance) {
    // Values are stored without a null check, so a provider returning null leaves the field null.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MinePrivateMessageFragment instance,
      MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(MinePrivateMessageFragment instance, MessageBiz biz) {
    instance.biz = biz;
  }
}
