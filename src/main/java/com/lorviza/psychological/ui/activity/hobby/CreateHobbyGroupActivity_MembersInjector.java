/*
 * Writes a HobbyPresenter and a HobbyBiz into a CreateHobbyGroupActivity's presenter and biz
 * fields. injectMembers pulls one value from each Provider and assigns them in that order. The
 * static injectPresenter and injectBiz let DaggerCreateHobbyComponent pass objects it built
 * itself, with no Provider involved. The fields are assigned directly, so they cannot be private.
 */
package com.lorviza.psychological.ui.activity.hobby;

import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateHobbyGroupActivity_MembersInjector implements MembersInjector<CreateHobbyGroupActivity> {
  private final Provider<HobbyPresenter> presenterProvider;

  private final Provider<HobbyBiz> bizProvider;

  public CreateHobbyGroupActivity_MembersInjector(Provider<HobbyPresenter> presenterProvider, Provider<HobbyBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<CreateHobbyGroupActivity> create(Provider<HobbyPresenter> presenterProvider, Provider<HobbyBiz> bizProvider) {
    return new CreateHobbyGroupActivity_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(CreateHobbyGroupActivity instance) {
    // Presenter first, then biz. If bizProvider.get() throws, the activity is left with the new
    // presenter and its old biz.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(CreateHobbyGroupActivity instance, HobbyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBiz(CreateHobbyGroupActivity instance, HobbyBiz biz) {
    // Replaces any existing biz and accepts null without a check.
    instance.biz = biz;
  }
}
