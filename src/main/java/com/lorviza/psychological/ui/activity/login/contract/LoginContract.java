/*
 * Declares the two sides of the login screen's view–presenter pair. The presenter side takes user
 * input (phone and password, a phone and code, a QuckLoginInfo with social ids, a
 * LoginByLocalPhoneBean, a checkbox state) and gets commands with no arguments. The view side adds
 * a single callback, upDateCode, on top of BaseView.
 */
package com.lorviza.psychological.ui.activity.login.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.QuckLoginInfo;
import com.lorviza.psychological.ui.activity.login.model.LoginByLocalPhoneBean;

public interface LoginContract {

    /**
     * Three modules supply this type to Dagger through their provideView methods: LoginModule,
     * LoginAccountModule and QuickLoginModule.
     */
    interface View extends BaseView{

        void upDateCode();

    }

    interface LoginPresenter extends BasePresenter{


        void loginByPassword(String phone, String password);

        /**
         * The social uid and type arrive as plain strings next to the QuckLoginInfo object and are
         * not wrapped in it.
         */
        void toLoginWei(QuckLoginInfo quckLoginInfo,String socialUid, String socialType);

        void toLoginQQ();

        void getLoginAuthorization(String platform, String from);

        void toLoginIphone();


        void loginByPhone(String phone, String code);

        void loginByLocalPhoneNumber(LoginByLocalPhoneBean loginByLocalPhoneBean);

        /**
         * The number and the country code are separate strings, and the third argument is also
         * passed as a String.
         */
        void getPhoneCode(String phoneNum, String countryCode, String beforeCheckOfRegOrForget);


        void toCheckAgreement(boolean isCheck);

        void toAccountLogin();

        void toGetPhoneType(String phone);


        void toHelp();
    }

}
