/*
 * Dagger module that gives the pay screen its view, stored at construction, and a fresh PayBiz on
 * each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.pay.module;

import com.lorviza.psychological.ui.activity.pay.biz.PayBiz;
import com.lorviza.psychological.ui.activity.pay.contract.PayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private PayContract.View view;

    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @Provides
    public PayContract.View provideView(){
        return view;
    }

    /**
     * Nothing is cached here, so every call builds a new PayBiz.
     */
    @Provides
    public PayBiz provideBiz(){
        return new PayBiz();
    }

}
