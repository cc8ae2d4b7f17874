/*
 * Injects an AccountSecurityActivity with a MineHomePresenter and a biz object, both coming from
 * one AccountSecurityModule given to the Builder. Build fails unless the module is set, and the
 * setter rejects null. Inject then creates a presenter around the module's view and sets it. After
 * that it sets the biz object obtained through the module's factory.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.AccountSecurityActivity;
import com.lorviza.psychological.ui.activity.mine.AccountSecurityActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.AccountSecurityModule;
import com.lorviza.psychological.ui.activity.mine.module.AccountSecurityModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  /**
   * Copied from the builder at construction and used by every later inject call.
   */
  private AccountSecurityModule accountSecurityModule;

  private DaggerAccountSecurityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    // A new presenter is created on every call, so each injected activity gets its own presenter.
    return new MineHomePresenter(accountSecurityModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.accountSecurityModule = builder.accountSecurityModule;
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
    // The presenter is set first and the biz object second. The return value of this helper is not
    // used.
    AccountSecurityActivity_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    AccountSecurityActivity_MembersInjector.injectBiz(
        instance, AccountSecurityModule_ProvideBizFactory.proxyProvideBiz(accountSecurityModule));
    return instance;
  }

  public static final class Builder {
    private AccountSecurityModule accountSecurityModule;

    private Builder() {}

    public AccountSecurityComponent build() {
      if (accountSecurityModule == null) {
        // An unset module is caught at build time, with the module's class name in the message.
        throw new IllegalStateException(AccountSecurityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountSecurityComponent(this);
    }

    public Builder accountSecurityModule(AccountSecurityModule accountSecurityModule) {
      // Passing null fails at once. A second call overwrites the first module.
      this.accountSecurityModule = Preconditions.checkNotNull(accountSecurityModule);
      return this;
    }
  }
}
