/*
 * Fills UserProfileActivity's presenter and biz fields for Dagger from two providers.
 * injectMembers fetches a fresh value from each provider and assigns the presenter first, then the
 * biz. The static inject methods write the activity's fields directly, so those fields cannot be
 * private.
 */
package com.lorviza.psychological.ui.activity.profile;

import com.lorviza.psychological.ui.activity.profile.biz.UserProfileBiz;
import com.lorviza.psychological.ui.activity.profile.presenter.UserProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector
    implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<UserProfileBiz> bizProvider;

  public UserProfileActivity_MembersInjector(
      Provider<UserProfilePresenter> presenterProvider, Provider<UserProfileBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<UserProfilePresenter> presenterProvider, Provider<UserProfileBiz> bizProvider) {
    return new UserProfileActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // The presenter is assigned before the biz. Neither method links the two; any wiring between
    // them happens elsewhere.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(
      UserProfileActivity instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(UserProfileActivity instance, UserProfileBiz biz) {
    instance.biz = biz;
  }
}
