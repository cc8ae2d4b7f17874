/*
 * Presenter for the about screen; it keeps the view it is constructed with and a biz set later
 * through setBiz, but calls neither.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.lorviza.psychological.ui.activity.user.biz.AboutBiz;
import com.lorviza.psychological.ui.activity.user.contract.AboutContract;

import javax.inject.Inject;

/**
 * <br> ClassName:   AboutPresenter
 * <br> Description: 关于Presenter
 */
public class AboutPresenter implements AboutContract.Presenter {

    AboutContract.View view;
    AboutBiz biz;

    @Inject
    public AboutPresenter(AboutContract.View view) {
        this.view=view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException for any biz that is not an AboutBiz; null passes
        // through.
        this.biz= (AboutBiz) biz;
    }
}
