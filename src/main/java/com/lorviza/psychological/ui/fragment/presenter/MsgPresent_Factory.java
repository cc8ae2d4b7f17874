/*
 * Builds MsgPresent objects from a Provider of the view: get and provideInstance take a view from
 * the provider on each call and wrap it in a new presenter, while newMsgPresent takes the view
 * directly.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.lorviza.psychological.ui.fragment.contract.MsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresent_Factory implements Factory<MsgPresent> {
  private final Provider<MsgContract.View> viewProvider;

  public MsgPresent_Factory(Provider<MsgContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MsgPresent get() {
    return provideInstance(viewProvider);
  }

  public static MsgPresent provideInstance(Provider<MsgContract.View> viewProvider) {
    // Only the view is passed in, so the presenter's biz stays null until setBiz is called on the
    // result.
    return new MsgPresent(viewProvider.get());
  }

  public static MsgPresent_Factory create(Provider<MsgContract.View> viewProvider) {
    return new MsgPresent_Factory(viewProvider);
  }

  public static MsgPresent newMsgPresent(MsgContract.View view) {
    return new MsgPresent(view);
  }
}
