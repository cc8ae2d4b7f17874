/*
 * Dagger module that returns the view captured at construction and builds a new ConsultListBiz on
 * every provideBiz call.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsultListModule {
    /**
     * Set once by the constructor and returned unchanged by every provideView call.
     */
    private ConsultListContract.View view;

    public ConsultListModule(ConsultListContract.View view) {
        this.view = view;
    }

    @Provides
    public ConsultListContract.View provideView(){
        return view;
    }

    @Provides
    public ConsultListBiz provideBiz(){
        return new ConsultListBiz();
    }

}
