/*
 * Dagger module for the country picker. It holds the view it was constructed with and creates a
 * SelectCountryBiz each time one is requested.
 */
package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SelectCountryBiz;
import com.lorviza.psychological.ui.activity.login.contract.SelectCountryContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCountryModule {

    /**
     * Set only in the constructor; provideView hands back this exact reference every time.
     */
    private SelectCountryContract.View view;

    public SelectCountryModule(SelectCountryContract.View view){
        this.view = view;
    }

    @Provides
    public SelectCountryContract.View provideView(){
        return view;
    }

    /**
     * Builds a new SelectCountryBiz per call, so there is no shared business object.
     */
    @Provides
    public SelectCountryBiz provideBiz(){
        return new SelectCountryBiz();
    }
}
