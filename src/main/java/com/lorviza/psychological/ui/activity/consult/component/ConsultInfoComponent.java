/*
 * Dagger component that takes its bindings from ConsultInfoModule and offers one method that
 * injects them into a ConsultInfoAct.
 */
package com.lorviza.psychological.ui.activity.consult.component;

import com.lorviza.psychological.ui.activity.consult.ConsultInfoAct;
import com.lorviza.psychological.ui.activity.consult.module.ConsultInfoModule;

import dagger.Component;

@Component(modules = ConsultInfoModule.class)
public interface ConsultInfoComponent {

    void inject(ConsultInfoAct act);

}
