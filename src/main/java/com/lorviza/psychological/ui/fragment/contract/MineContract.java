/*
 * Declares the mine screen's contract: the view takes a UserInfo to display, the presenter exposes
 * getUserInfo and five navigation actions.
 */
package com.lorviza.psychological.ui.fragment.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.UserInfo;

/**
 * 我的 契约类
 */
public interface MineContract {

    interface View extends BaseView {
        void upDateUI(UserInfo userInfo);
    }

    interface Presenter extends BasePresenter {
        void getUserInfo();

        void toSetting();

        void toAbout();

        void toAccount();

        void toUser();

        void toCurriculum();
    }
}
