/*
 * Dagger module that returns the view captured at construction and builds a new ConsultInfoBiz on
 * every provideBiz call.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultInfoBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultInfoContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsultInfoModule {
    /**
     * Set once by the constructor and returned unchanged by every provideView call.
     */
    private ConsultInfoContract.View view;

    public ConsultInfoModule(ConsultInfoContract.View view) {
        this.view = view;
    }

    @Provides
    public ConsultInfoContract.View provideView(){
        return view;
    }

    @Provides
    public ConsultInfoBiz provideBiz(){
        return new ConsultInfoBiz();
    }
}
