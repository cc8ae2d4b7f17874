/*
 * Binds the MsgContract.View given at construction and builds a new MsgBiz on each provideBiz
 * call, for injection into the message screen's presenter.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.MsgBiz;
import com.lorviza.psychological.ui.fragment.contract.MsgContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgModule {
    private MsgContract.View view;

    public MsgModule(MsgContract.View view) {
        this.view = view;
    }

    @Provides
    public MsgContract.View provideView(){
        return view;
    }

    @Provides
    public MsgBiz provideBiz(){
        return new MsgBiz();
    }
}
