package com.lorviza.psychological.ui.activity.login.module;

import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View view;

    public LoginModule(LoginContract.View view){
        this.view = view;
    }

    @Provides
    public LoginContract.View provideView(){
        return view;
    }

    @Provides
    public LoginBiz provideBiz(){
        return new LoginBiz();
    }
}
