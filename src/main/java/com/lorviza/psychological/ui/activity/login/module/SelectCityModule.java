/*
 * Dagger module for the city picker. It returns the view passed to its constructor and builds a
 * SelectCityBiz on demand.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SelectCityBiz;
import com.lorviza.psychological.ui.activity.login.contract.SelectCityContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCityModule {

    /**
     * Fixed at construction, so every provideView call returns this same object.
     */
    private SelectCityContract.View view;

    public SelectCityModule(SelectCityContract.View view){
        this.view = view;
    }

    @Provides
    public SelectCityContract.View provideView(){
        return view;
    }

    /**
     * Calls new on each invocation, so no SelectCityBiz instance is shared between calls.
     */
    @Provides
    public SelectCityBiz provideBiz(){
        return new SelectCityBiz();
    }
}
