/*
 * Pairs a view that needs nothing beyond BaseView with a presenter that takes the entered form
 * fields for adding a consulting user.
 */
package com.lorviza.psychological.ui.activity.pay.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;

public interface AddConsultUserContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void addConsultUser(String userName, String contactWay, int sex, String age, String consultContent);
    }
}
