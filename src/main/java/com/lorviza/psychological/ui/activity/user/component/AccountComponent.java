/*
 * Declares the Dagger injector that fills an AccountAct's fields using the bindings that
 * AccountModule provides.
 */
package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.AccountAct;
import com.lorviza.psychological.ui.activity.user.module.AccountModule;

import dagger.Component;

/**
 * AccountModule supplies the view and a new AccountBiz for these bindings.
 */
@Component(modules = AccountModule.class)
public interface AccountComponent {

    //将指定的Component注入到这个AccountAct当中
    void inject(AccountAct act);

}
