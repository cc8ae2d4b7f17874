package com.lorviza.psychological.ui.activity.user.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.UserInfo;

/**
 * <br> ClassName:   AccountContract
 * <br> Description: 账户 契约类
 */
public interface AccountContract {

    /**
     * getUserInfo reports through View.upDateUI only on success. A failure just clears the loading
     * state.
     */
    interface Presenter extends BasePresenter {
        //获取用户信息
        void getUserInfo();
    }

    //只存放和该AccountAct有关的View方法
    interface View extends BaseView {
        /**更新界面
         * @param userInfo 用户信息
         */
        void upDateUI(UserInfo userInfo);
    }
}
