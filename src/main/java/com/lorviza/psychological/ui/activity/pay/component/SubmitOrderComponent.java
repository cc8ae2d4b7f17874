/*
 * Declares the Dagger component that injects a SubmitOrderAct using the bindings SubmitOrderModule
 * supplies.
 */
package com.lorviza.psychological.ui.activity.pay.component;

import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct;
import com.lorviza.psychological.ui.activity.pay.module.SubmitOrderModule;

import dagger.Component;

@Component(modules = SubmitOrderModule.class)
public interface SubmitOrderComponent {

    void inject(SubmitOrderAct act);

}
