package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SplashAct;
import com.lorviza.psychological.ui.activity.login.module.SplashModule;

import dagger.Component;

@Component(modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashAct act);

}
