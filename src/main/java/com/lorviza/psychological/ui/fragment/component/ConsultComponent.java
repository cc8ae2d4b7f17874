/*
 * Declares an injection component built from ConsultModule, whose single method fills the
 * injectable fields of a ConsultFra.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.ConsultFra;
import com.lorviza.psychological.ui.fragment.module.ConsultModule;

import dagger.Component;

@Component(modules = ConsultModule.class)
public interface ConsultComponent {
    void inject(ConsultFra consultFra);
}
