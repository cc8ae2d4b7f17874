/*
 * Declares the settings screen's view and presenter roles on top of the shared base types;
 * SettingPresenter implements Presenter and reports loaded user info back through View.upDateUI.
 */
package com.lorviza.psychological.ui.activity.setting.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.UserInfo;

public interface SettingContract {

    interface View extends BaseView {

        void upDateUI(UserInfo userInfo);

    }

    interface Presenter extends BasePresenter {

        void toAccount();

        void getUserInfo();
    }

}
