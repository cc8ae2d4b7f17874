/*
 * Declares the Dagger component, built from PayModule, whose single job is injecting a PayAct.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.PayAct;
import com.lorviza.psychological.ui.activity.pay.module.PayModule;

import dagger.Component;

@Component(modules = PayModule.class)
public interface PayComponent {

    void inject(PayAct act);

}
