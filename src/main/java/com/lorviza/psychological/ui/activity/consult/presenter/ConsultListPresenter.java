/*
 * Drives the paged expert list and its filter sources through ConsultListBiz. getList sends the
 * filters with the current pageIndex, appends each returned page to consultBeanList and pushes the
 * whole list to the view. The other methods fetch filter options and region lists and forward them
 * with little error handling. setBiz must run before any request.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.consult.biz.ConsultListBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConsultListPresenter implements ConsultListContract.Presenter {

    ConsultListContract.View view;
    ConsultListBiz biz;
    /**
     * Holds every page loaded since the last successful refresh; the view receives this same list
     * object each time.
     */
    List<ConsultBean> consultBeanList = new ArrayList<>();
    /**
     * Next page to request. It advances only after a successful response, so a failed load-more
     * retries the same page.
     */
    Integer pageIndex = 1;

    @Inject
    public ConsultListPresenter(ConsultListContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (ConsultListBiz) biz;
    }

    @Override
    public void getList(boolean isRefresh, String keyWord, List<String> areaIds, String longitude, String latitude, String province, Integer expertType, List<String> tag, List<Integer> labelids, List<String> paramlistParam, List<Integer> paramValue) {
        // Reset before the request so a refresh asks for page 1, but the old items stay until the
        // response arrives.
        if (isRefresh) {
            pageIndex = 1;
        }
        view.loading(true);

        biz.getExpertShortListForApp(keyWord, areaIds, longitude, latitude, province, expertType, tag, labelids, paramlistParam, paramValue, pageIndex, Constant.PAGESIZE, new BaseBiz.Callback<PageBean<ConsultBean>>() {
            @Override
            public void onSuccess(PageBean<ConsultBean> bean) {
                if (isRefresh) {
                    consultBeanList.clear();
                }
                consultBeanList.addAll(bean.getItems());
                view.update(consultBeanList);

                if (isRefresh) {
                    view.refreshComplete();
                } else {
                    view.loadMoreComplete();
                }
                // A full page, whose size equals Constant.PAGESIZE, is taken to mean more may
                // follow; a short or empty page ends paging. A last page of exactly PAGESIZE items
                // therefore allows one more request, which returns empty.
                view.hasLoadMore(bean.getItems().size() == Constant.PAGESIZE);
                // For example, a refresh loads page 1 and pageIndex becomes 2, so the next
                // load-more asks for page 2.
                pageIndex++;

                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.upDateError(isRefresh);
                view.loading(false);
            }
        });
    }

    @Override
    public void getExpertSelectList() {
        biz.getExpertSelectList(new BaseBiz.Callback<ExpertSelectListBean>() {
            @Override
            public void onSuccess(ExpertSelectListBean bean) {
                view.upDateExpertSelectList(bean);
            }

            // Failures are ignored, and the view is not told.
            @Override
            public void onFailure(HttpThrowable throwable) {
            }
        });
    }

    @Override
    public void getExpertCertAndConsultTypeList() {
        biz.getExpertCertAndConsultTypeList(new BaseBiz.Callback<ConsultTypeBean>() {
            @Override
            public void onSuccess(ConsultTypeBean bean) {
                view.upExpertCertAndConsultTypeList(bean);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
            }
        });
    }

    /**
     * Passes the fixed value "100000" where getCityList passes parentCode. showLoading only
     * controls turning the indicator on, because both callbacks turn it off.
     */
    public void getCountryList(boolean showLoading, boolean showDialog) {
        if (showLoading) {
            view.loading(true);
        }

        biz.getCityList("", false, "100000", new BaseBiz.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> list) {
                // An empty result skips the view callback entirely but still clears the loading
                // indicator.
                if (list.size() > 0) {
                    CityBean countryBean = new CityBean();
                    countryBean.setName("全国");
                    // Puts a bean carrying only this name at index 0, so it is listed first; this
                    // changes the list the biz returned.
                    list.add(0, countryBean);
                    view.onCountryListSuccess(list, showDialog);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

    /**
     * Unlike getCountryList, this passes true as the second argument and hands the list to the
     * view unchanged, even when it is empty.
     */
    public void getCityList(String parentCode, boolean showLoading) {
        if (showLoading) {
            view.loading(true);
        }
        biz.getCityList("", true, parentCode, new BaseBiz.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> list) {
                view.onCityListSuccess(list);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
