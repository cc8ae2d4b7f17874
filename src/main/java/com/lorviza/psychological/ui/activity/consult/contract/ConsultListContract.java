/*
 * Defines the paged, filterable list screen. getList fetches one page, and the view then receives
 * the accumulated list, a refresh or load-more completion signal, and whether another page may
 * exist. Two more requests load filter options.
 */
package com.lorviza.psychological.ui.activity.consult.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;

import java.util.List;

public interface ConsultListContract {

    interface View extends BaseView {
        void update(List<ConsultBean> beanList);

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean hasLoadMore);

        /**
         * Receives the same isRefresh flag as the failed request, so the view can end the matching
         * gesture.
         */
        void upDateError(boolean isRefresh);

        void upDateExpertSelectList(ExpertSelectListBean bean);

        void upExpertCertAndConsultTypeList(ConsultTypeBean bean);
        /**
         * showDialog arrives unchanged from the presenter's request, so the view decides whether
         * to open a picker.
         */
        void onCountryListSuccess(List<CityBean> countryList, boolean showDialog);

        void onCityListSuccess(List<CityBean> cityList);
    }

    interface Presenter extends BasePresenter {
        void getList(boolean isRefresh, String keyWord, List<String> areaIds, String longitude, String latitude, String province, Integer expertType, List<String> tag, List<Integer> labelids, List<String> paramlistParam, List<Integer> paramValue);
        void getExpertSelectList();
        void getExpertCertAndConsultTypeList();
    }


}
