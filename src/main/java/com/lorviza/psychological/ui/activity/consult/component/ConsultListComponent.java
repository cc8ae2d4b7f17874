/*
 * Dagger component whose only method fills a ConsultListAct with the bindings that
 * ConsultListModule provides.
 */
package com.lorviza.psychological.ui.activity.consult.component;

import com.lorviza.psychological.ui.activity.consult.ConsultListAct;
import com.lorviza.psychological.ui.activity.consult.module.ConsultListModule;

import dagger.Component;

@Component(modules = ConsultListModule.class)
public interface ConsultListComponent {

    void inject(ConsultListAct act);

}
