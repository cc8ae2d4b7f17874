/*
 * Backs the profile screen: it loads the user's info and opens the settings, about and order
 * screens, each only for a logged-in account. When AccountHelper reports no login, getUserInfo
 * returns at once, and each navigation method posts a LoginEvent on the default EventBus instead
 * of opening a screen. setBiz must be called before getUserInfo, which relies on biz.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.bus.event.LoginEvent;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.ui.activity.order.OrderAct;
import com.lorviza.psychological.ui.activity.setting.SettingAct;
import com.lorviza.psychological.ui.activity.user.AboutAct;
import com.lorviza.psychological.ui.fragment.biz.MineBiz;
import com.lorviza.psychological.ui.fragment.contract.MineContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MinePresent implements MineContract.Presenter {

    MineContract.View view;
    MineBiz biz;

    @Inject
    public MinePresent(MineContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz biz) {
        // The cast throws ClassCastException for any other BaseBiz subtype, and biz stays null
        // until this runs.
        this.biz = (MineBiz) biz;
    }


    @Override
    public void getUserInfo() {
        // Returning before loading(true) means a logged-out user sees no loading state and no
        // request is sent.
        if (!AccountHelper.isLogin())
            return;
        view.loading(true);
        biz.getUserInfo(new BaseBiz.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                view.upDateUI(data);
                // loading(false) runs in both callbacks, so the indicator clears whether the
                // request succeeds or fails.
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }


    @Override
    public void toSetting() {
        // Posting the event is the only action when logged out; the settings screen opens only on
        // a call made while logged in.
        if (!AccountHelper.isLogin())
            EventBus.getDefault().post(new LoginEvent());
        else
            view.startAct(SettingAct.class, null);
    }

    @Override
    public void toAbout() {
        if (!AccountHelper.isLogin())
            EventBus.getDefault().post(new LoginEvent());
        else
            view.startAct(AboutAct.class, null);

    }

    @Override
    public void toAccount() {
    }

    @Override
    public void toUser() {
    }

    @Override
    public void toCurriculum() {
        // Same login gate as toSetting, leading to OrderAct once the account is logged in.
        if (!AccountHelper.isLogin())
            EventBus.getDefault().post(new LoginEvent());
        else
            view.startAct(OrderAct.class, null);
    }
}
