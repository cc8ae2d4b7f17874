package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.contract.HomeContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction, unchanged, and a new HomeBiz on each request.
 */
@Module
public class HomeModule {
    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    public HomeContract.View provideView(){
        return view;
    }

    @Provides
    public HomeBiz provideBiz(){
        return new HomeBiz();
    }
}
