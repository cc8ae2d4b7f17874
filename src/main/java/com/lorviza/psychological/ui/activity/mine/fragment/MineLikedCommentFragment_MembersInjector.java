/*
 * Sets the presenter and biz fields of a MineLikedCommentFragment under Dagger's MembersInjector
 * contract. create stores the two providers. Each injectMembers call draws one value from each
 * provider and hands it to the matching static setter, which assigns the fragment field directly,
 * so those fields need package visibility. The setters can also be used alone when only one
 * dependency must be set.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLikedCommentFragment_MembersInjector
    implements MembersInjector<MineLikedCommentFragment> {
  /**
   * The provider may return a fresh or a shared presenter, depending on how it is bound.
   */
  private final Provider<MineHomePresenter> presenterProvider;

  private final Provider<MineHomeBiz> bizProvider;

  public MineLikedCommentFragment_MembersInjector(Provider<MineHomePresenter> presenterProvider,
      Provider<MineHomeBiz> bizProvider) {
    this.presenterProvider = presenterProvider;
    this.bizProvider = bizProvider;
  }

  public static MembersInjector<MineLikedCommentFragment> create(
      Provider<MineHomePresenter> presenterProvider, Provider<MineHomeBiz> bizProvider) {
    return new MineLikedCommentFragment_MembersInjector(presenterProvider, bizProvider);
  }

  @Override
  public void injectMembers(MineLikedCommentFragment instance) {
    // The presenter is set first, then biz; a provider that throws leaves later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectBiz(instance, bizProvider.get());
  }

  public static void injectPresenter(MineLikedCommentFragment instance,
      MineHomePresenter presenter) {
    // The value is assigned unchecked, so a null from the provider ends up in the field.
    instance.presenter = presenter;
  }

  public static void injectBiz(MineLikedCommentFragment instance, MineHomeBiz biz) {
    instance.biz = biz;
  }
}
