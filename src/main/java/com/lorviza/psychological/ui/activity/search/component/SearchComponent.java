/*
 * Dagger component that fills SearchAct's injected fields using only the bindings declared in
 * SearchModule.
 */
package com.lorviza.psychological.ui.activity.search.component;

import com.lorviza.psychological.ui.activity.search.SearchAct;
import com.lorviza.psychological.ui.activity.search.module.SearchModule;

import dagger.Component;

@Component(modules = {SearchModule.class})
public interface SearchComponent {
    void inject(SearchAct act);
}
