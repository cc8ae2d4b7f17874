/*
 * Declares a component built from MsgModule whose one method fills the injectable fields of a
 * MsgFra.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.MsgFra;
import com.lorviza.psychological.ui.fragment.module.MsgModule;

import dagger.Component;

@Component(modules = MsgModule.class)
public interface MsgComponent {
    void inject(MsgFra msgFra);
}
