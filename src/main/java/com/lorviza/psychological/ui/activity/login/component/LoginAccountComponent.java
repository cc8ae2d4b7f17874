package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.LoginAccountAct;
import com.lorviza.psychological.ui.activity.login.module.LoginAccountModule;

import dagger.Component;

@Component(modules = LoginAccountModule.class)
public interface LoginAccountComponent {

    void inject(LoginAccountAct act);

}
