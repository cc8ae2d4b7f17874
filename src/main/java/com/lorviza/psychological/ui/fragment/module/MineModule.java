/*
 * Binds the MineContract.View given at construction and builds a new MineBiz on each provideBiz
 * call, for injection into the profile screen's presenter.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.MineBiz;
import com.lorviza.psychological.ui.fragment.contract.MineContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    public MineContract.View provideView(){
        return view;
    }
    @Provides
    public MineBiz provideBiz(){
        return new MineBiz();
    }


}
