package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.LoginAct;
import com.lorviza.psychological.ui.activity.login.module.LoginModule;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginAct act);

}
