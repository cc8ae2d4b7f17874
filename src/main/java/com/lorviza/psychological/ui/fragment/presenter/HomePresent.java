/*
 * Loads the home screen's category buttons, banner list and expert list through HomeBiz and pushes
 * each result to the view. setBiz must run before any fetch, since every request goes through biz.
 * Expert results collect in consultBeanList, which lasts between calls.
 */
package com.lorviza.psychological.ui.fragment.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.ui.fragment.biz.HomeBiz;
import com.lorviza.psychological.ui.fragment.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePresent implements HomeContract.Presenter {

    HomeContract.View view;
    HomeBiz biz;

    @Inject
    public HomePresent(HomeContract.View view) {
        this.view = view;
    }


    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (HomeBiz) biz;
    }


    List<ConsultBean> consultBeanList = new ArrayList<>();

    @Override
    public void getConsultCategoryShortList() {
        // loading(true) is matched by loading(false) in both callbacks, so the indicator clears on
        // success and on failure alike.
        view.loading(true);
        biz.getConsultCategoryShortList(new BaseBiz.Callback<List<ButtonModel>>() {
            @Override
            public void onSuccess(List<ButtonModel> data) {
                view.upDateButtonModel(data);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getExpertShortListForApp(boolean isRefresh, List<String> levels) {
        // Always requests page 1 with up to 100 items, so there is no paging; a call with
        // isRefresh false appends page 1 again to what the list already holds.
        biz.getExpertShortListForApp(levels,  1,100, new BaseBiz.Callback<PageBean<ConsultBean>>() {
            @Override
            public void onSuccess(PageBean<ConsultBean> data) {
                if (isRefresh)
                    consultBeanList.clear();

                consultBeanList.addAll(data.getItems());
                view.upDateConsultList(consultBeanList);
                // refreshComplete runs here and in onFailure, so the refresh state ends whichever
                // way the request finishes.
                view.refreshComplete();
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.refreshComplete();
            }
        });
    }

    @Override
    public void getModuleShortListByAppTypeIdAndFuncationTypeId() {
        biz.getModuleShortListByAppTypeIdAndFuncationTypeId(new BaseBiz.Callback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                view.upDateBannerList(data);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {

            }
        });
    }

    @Override
    public void getInfo() {

    }
}
