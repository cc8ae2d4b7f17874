/*
 * Splash contract. The view declares nothing beyond BaseView, and the presenter adds only
 * refreshToken.
 */
package com.lorviza.psychological.ui.activity.login.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

public interface SplashContract {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter{
        void refreshToken();
    }
}
