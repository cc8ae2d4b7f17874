package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SelectCityAct;
import com.lorviza.psychological.ui.activity.login.module.SelectCityModule;

import dagger.Component;

@Component(modules = SelectCityModule.class)
public interface SelectCityComponent {

    void inject(SelectCityAct act);

}
