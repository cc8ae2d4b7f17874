/*
 * Loads user info for the user screen. getUserInfo shows loading and requests data from the biz;
 * on success it passes the UserInfo to the view and hides loading, and on failure it only hides
 * loading. setBiz must run first, since getUserInfo uses the biz field directly.
 */
package com.lorviza.psychological.ui.activity.user.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.ui.activity.user.biz.UserBiz;
import com.lorviza.psychological.ui.activity.user.contract.UserContract;

import javax.inject.Inject;

/**
 * <br> ClassName:   UserPresenter
 * <br> Description: 用户Presenter
 */
public class UserPresenter implements UserContract.Presenter {

    UserContract.View view;
    UserBiz biz;

    @Inject
    public UserPresenter(UserContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException for any biz that is not a UserBiz.
        this.biz = (UserBiz) biz;
    }

    @Override
    public void getUserInfo() {
        view.loading(true);
        biz.getUserInfo(new BaseBiz.Callback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                view.upDateUI(userInfo);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // The error is dropped; the view only learns that loading ended.
                view.loading(false);
            }
        });
    }
}
