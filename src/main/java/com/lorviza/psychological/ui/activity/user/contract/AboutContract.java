package com.lorviza.psychological.ui.activity.user.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

/**
 * <br> ClassName:   AboutContract
 * <br> Description: 关于 契约类
 */
public interface AboutContract {

    /**
     * Adds nothing to BasePresenter. AboutPresenter implements only setBiz.
     */
    interface Presenter extends BasePresenter {
    }

    //只存放和该AboutAct有关的View方法
    interface View extends BaseView {

    }
}
