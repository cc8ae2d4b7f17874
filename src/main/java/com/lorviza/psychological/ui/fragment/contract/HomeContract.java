/*
 * Declares the home screen's view and presenter: the presenter offers four fetch calls, and the
 * view takes banners, category buttons, consultants, a list of strings and a refresh-done signal.
 */
package com.lorviza.psychological.ui.fragment.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.bean.ConsultBean;

import java.util.List;

/**
 * 首页 契约类
 */
public interface HomeContract {

    interface View extends BaseView {
        void refreshComplete();

        void upDate(List<String> list);

        void upDateBannerList(List<BannerBean> bannerList);

        void upDateButtonModel(List<ButtonModel> buttonModels);

        void upDateConsultList(List<ConsultBean> consultBeans);
    }

    interface Presenter extends BasePresenter {
        void getConsultCategoryShortList();

        /**
         * isRefresh selects a reload over the next page; levels filters the consultants.
         */
        void getExpertShortListForApp(boolean isRefresh, List<String> levels);

        void getModuleShortListByAppTypeIdAndFuncationTypeId();

        void getInfo();
    }
}
