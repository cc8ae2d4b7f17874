package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.SplashBiz;
import com.lorviza.psychological.ui.activity.login.contract.SplashContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

    private SplashContract.View view;

    public SplashModule(SplashContract.View view){
        this.view = view;
    }

    @Provides
    public SplashContract.View provideView(){
        return view;
    }

    @Provides
    public SplashBiz provideBiz(){
        return new SplashBiz();
    }
}
