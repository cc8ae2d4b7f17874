/*
 * Contract for the city picker. The presenter can query by a string or by a provinceId, and the
 * view has two callbacks that each accept a List<CityBean>.
 */
package com.lorviza.psychological.ui.activity.login.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.CityBean;

import java.util.List;

public interface SelectCityContract {

    interface View extends BaseView{

        void updateUI(List<CityBean> cityBeanList);

        /**
         * This callback is separate from updateUI, so the view can receive a second list without
         * going through the first callback.
         */
        void updateCityList(List<CityBean> cityBeans);
    }

    interface Presenter extends BasePresenter{
        void getCountryList(String str);

        void getCityList(String provinceId);
    }
}
