/*
 * Presenter for the settings screen: it opens the account screen and loads user info through
 * SettingBiz, showing the view's loading state while the request runs. The view comes from the
 * injected constructor, but biz only arrives later through setBiz.
 */
package com.lorviza.psychological.ui.activity.setting.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.ui.activity.setting.biz.SettingBiz;
import com.lorviza.psychological.ui.activity.setting.contract.SettingContract;
import com.lorviza.psychological.ui.activity.user.AccountAct;

import javax.inject.Inject;

public class SettingPresenter implements SettingContract.Presenter {

    SettingContract.View view;
    /**
     * Null until setBiz runs, and getUserInfo dereferences it, so setBiz must come first.
     */
    SettingBiz biz;

    @Inject
    public SettingPresenter(SettingContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        // Throws ClassCastException if any BaseBiz other than a SettingBiz is passed.
        this.biz = (SettingBiz) biz;
    }

    @Override
    public void toAccount() {
        view.startAct(AccountAct.class, null);
    }

    @Override
    public void getUserInfo() {
        view.loading(true);
        biz.getUserInfo(new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo res) {
                // The UI is updated before loading is turned off; on failure only loading is
                // turned off and nothing else reaches the view.
                view.upDateUI(res);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
