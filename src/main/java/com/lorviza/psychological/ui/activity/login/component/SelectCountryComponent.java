package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SelectCountryAct;
import com.lorviza.psychological.ui.activity.login.module.SelectCountryModule;

import dagger.Component;

@Component(modules = SelectCountryModule.class)
public interface SelectCountryComponent {

    void inject(SelectCountryAct act);

}
