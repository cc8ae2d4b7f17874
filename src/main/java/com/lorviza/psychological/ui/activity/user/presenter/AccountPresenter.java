/*
 * Fetches user info for the account screen. getUserInfo turns loading on and asks the biz; on
 * success it updates the view and clears loading, and on failure it only clears loading. The biz
 * must be set through setBiz before getUserInfo runs.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.ui.activity.user.biz.AccountBiz;
import com.lorviza.psychological.ui.activity.user.contract.AccountContract;

import javax.inject.Inject;

/**
 * <br> ClassName:   AccountPresenter
 * <br> Description: 账户Presenter
 */
public class AccountPresenter implements AccountContract.Presenter {

    AccountContract.View view;
    AccountBiz biz;

    @Inject
    public AccountPresenter(AccountContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException for any biz that is not an AccountBiz.
        this.biz = (AccountBiz) biz;
    }

    @Override
    public void getUserInfo() {
        view.loading(true);
        biz.getUserInfo(new BaseBiz.Callback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                view.upDateUI(userInfo);
                // Loading is cleared after the update, so the indicator stays on until the new
                // data is shown.
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
