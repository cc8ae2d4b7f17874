/*
 * Holds the AccountAct view passed at construction and hands it to Dagger, along with a fresh
 * AccountBiz on each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.biz.AccountBiz;
import com.lorviza.psychological.ui.activity.user.contract.AccountContract;

import dagger.Provides;

/**
 * <br> ClassName:   AccountModule
 * <br> Description: (AccountAct)页面 作用类
 */
@dagger.Module
public class AccountModule {

    /**
     * Not checked here; a null view is rejected only when a factory reads it.
     */
    private AccountContract.View view;

    public AccountModule(AccountContract.View view) {
        this.view = view;
    }

    @Provides
    public AccountContract.View provideView() {
        return view;
    }

    @Provides
    public AccountBiz provideBiz() {
        return new AccountBiz();
    }
}
