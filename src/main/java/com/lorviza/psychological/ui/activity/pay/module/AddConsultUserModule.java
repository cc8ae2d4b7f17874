/*
 * Dagger module that supplies the screen's view, which it holds from construction, and builds a
 * new AddConsultUserBiz on each call to provideBiz.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.AddConsultUserBiz;
import com.lorviza.psychological.ui.activity.pay.contract.AddConsultUserContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddConsultUserModule {
    /**
     * provideView returns this field as it is, so it is whatever the constructor received.
     */
    private AddConsultUserContract.View view;

    public AddConsultUserModule(AddConsultUserContract.View view) {
        this.view = view;
    }

    @Provides
    public AddConsultUserContract.View provideView(){
        return view;
    }

    @Provides
    public AddConsultUserBiz provideBiz(){
        return new AddConsultUserBiz();
    }

}
