/*
 * Declares the Dagger component that injects AddConsultUserAct, taking its bindings from
 * AddConsultUserModule.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.AddConsultUserAct;
import com.lorviza.psychological.ui.activity.pay.module.AddConsultUserModule;

import dagger.Component;

@Component(modules = AddConsultUserModule.class)
public interface AddConsultUserComponent {

    void inject(AddConsultUserAct act);

}
