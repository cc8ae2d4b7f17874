/*
 * Declares the view and presenter interfaces of the consult list: the view takes lists, filter
 * data and paging signals, the presenter exposes navigation and loading calls.
 */
package com.lorviza.psychological.ui.fragment.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;

import java.util.List;

/**
 * 咨询列表 契约类
 */
public interface ConsultContract {

    interface View extends BaseView {
        void update(List<ConsultBean> list);

        void refreshComplete();

        void loadMoreComplete();

        void hasLoadMore(boolean b);

        /**
         * isRefresh lets the view tell a failed refresh from a failed load-more.
         */
        void upDateError(boolean isRefresh);

        void upExpertCertAndConsultTypeList(ConsultTypeBean bean);

        void upDateExpertSelectList(ExpertSelectListBean bean);
    }

    interface Presenter extends BasePresenter {
        void toSearch();

        /**
         * Each list and id parameter is a separate filter; isRefresh separates a reload from
         * fetching the next page.
         */
        void getList(boolean isRefresh, String departmentsType, List<String> problem, String institutionIds, String collegeTypeId, String ageTypeId, Integer cateId, List<String> levels, List<Integer> advisoryIds, List<String> expertNames, List<Integer> expertIds);

        void toArticle();

        void getExpertCertAndConsultTypeList();

        void getExpertSelectList();
    }
}
