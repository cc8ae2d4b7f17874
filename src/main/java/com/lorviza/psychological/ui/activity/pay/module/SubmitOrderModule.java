/*
 * Dagger module for the order submission screen that returns the view it was given at construction
 * and builds a new SubmitOrderBiz on each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.SubmitOrderBiz;
import com.lorviza.psychological.ui.activity.pay.contract.SubmitOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmitOrderModule {
    /**
     * Kept only to be handed back by provideView.
     */
    private SubmitOrderContract.View view;

    public SubmitOrderModule(SubmitOrderContract.View view) {
        this.view = view;
    }

    @Provides
    public SubmitOrderContract.View provideView(){
        return view;
    }

    @Provides
    public SubmitOrderBiz provideBiz(){
        return new SubmitOrderBiz();
    }

}
