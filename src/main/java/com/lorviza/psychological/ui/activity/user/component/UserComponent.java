/*
 * Declares the Dagger injector that fills a UserAct's fields from the bindings of UserModule.
 */
package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.UserAct;
import com.lorviza.psychological.ui.activity.user.module.UserModule;

import dagger.Component;

/**
 * UserModule's provideView and provideBiz methods back these bindings.
 */
@Component(modules = UserModule.class)
public interface UserComponent {

    //将指定的Component注入到这个UserAct当中
    void inject(UserAct act);

}
