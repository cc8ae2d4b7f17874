/*
 * Declares a component built from MineModule whose one method fills the injectable fields of a
 * MineFra.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.MineFra;
import com.lorviza.psychological.ui.fragment.module.MineModule;

import dagger.Component;

@Component(modules = MineModule.class)
public interface MineComponent {
    void inject(MineFra mineFra);
}
