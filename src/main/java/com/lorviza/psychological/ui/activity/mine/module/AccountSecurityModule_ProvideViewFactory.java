/*
 * Supplies the MineHomeContract.View from an AccountSecurityModule through Dagger's Factory
 * interface. get and provideInstance both delegate to proxyProvideView, and create wraps a given
 * module. The module is asked again on every get.
 */
package com.lorviza.psychological.ui.activity.mine.module;

import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract;

import dagger.internal.Factory;

public final class AccountSecurityModule_ProvideViewFactory implements Factory<MineHomeContract.View> {
  private final AccountSecurityModule module;

  public AccountSecurityModule_ProvideViewFactory(AccountSecurityModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideInstance(module);
  }

  public static MineHomeContract.View provideInstance(AccountSecurityModule module) {
    return proxyProvideView(module);
  }

  public static AccountSecurityModule_ProvideViewFactory create(AccountSecurityModule module) {
    return new AccountSecurityModule_ProvideViewFactory(module);
  }

  /**
   * No null check is made here, so a null from provideView is returned as is, unlike the biz
   * factory's result.
   */
  public static MineHomeContract.View proxyProvideView(AccountSecurityModule module) {
    return module.provideView();
  }
}
