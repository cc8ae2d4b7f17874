/*
 * Contract for the country picker. The presenter takes a single string query, and the view
 * receives the results as a List<CountryBean> through updateUI.
 */
package com.lorviza.psychological.ui.activity.login.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.CountryBean;

import java.util.List;

public interface SelectCountryContract {

    interface View extends BaseView{

        void updateUI(List<CountryBean> countryBeans);
    }

    interface Presenter extends BasePresenter{
        void getCountryList(String str);
    }
}
