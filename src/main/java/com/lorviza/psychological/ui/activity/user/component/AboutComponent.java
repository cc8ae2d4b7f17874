/*
 * Declares the Dagger injector that fills an AboutAct's fields from the bindings of AboutModule.
 */
package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.AboutAct;
import com.lorviza.psychological.ui.activity.user.module.AboutModule;

import dagger.Component;

/**
 * DaggerAboutComponent implements this, and its builder demands an AboutModule.
 */
@Component(modules = AboutModule.class)
public interface AboutComponent {

    //将指定的Component注入到这个AboutAct当中
    void inject(AboutAct act);

}
