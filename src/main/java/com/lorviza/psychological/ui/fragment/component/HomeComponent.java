/*
 * Declares a component built from HomeModule that fills the injectable fields of either a HomeFra
 * or a NewHomeFra through two inject overloads.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.HomeFra;
import com.lorviza.psychological.ui.fragment.NewHomeFra;
import com.lorviza.psychological.ui.fragment.module.HomeModule;

import dagger.Component;

@Component(modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFra homeFra);
    void inject(NewHomeFra homeFra);
}
