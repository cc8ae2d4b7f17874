/*
 * Dagger module that returns the view captured at construction and builds a new ConsultDetailsBiz
 * on every provideBiz call.
 */
package com.lorviza.psychological.ui.activity.consult.module;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultDetailsBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultDetailsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsultDetailsModule {
    /**
     * Set once by the constructor; provideView returns this same instance every time.
     */
    private ConsultDetailsContract.View view;

    public ConsultDetailsModule(ConsultDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public ConsultDetailsContract.View provideView(){
        return view;
    }

    @Provides
    public ConsultDetailsBiz provideBiz(){
        return new ConsultDetailsBiz();
    }
}
