/*
 * Holds the AboutAct view given at construction and serves it to Dagger, along with a new AboutBiz
 * on each provideBiz call.
 */
package com.lorviza.psychological.ui.activity.user.module;

import com.lorviza.psychological.ui.activity.user.biz.AboutBiz;
import com.lorviza.psychological.ui.activity.user.contract.AboutContract;

import dagger.Provides;

/**
 * <br> ClassName:   AboutModule
 * <br> Description: (AboutAct)页面 作用类
 */
@dagger.Module
public class AboutModule {

    /**
     * Not checked here; a null view is rejected later, when a factory reads it.
     */
    private AboutContract.View view;

    public AboutModule(AboutContract.View view) {
        this.view=view;
    }

    @Provides
    public AboutContract.View provideView() {
        return view;
    }

    @Provides
    public AboutBiz provideBiz()
    {
        return new AboutBiz();
    }
}
