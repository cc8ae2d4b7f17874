/*
 * Loads region lists for the city picker through SelectCityBiz and hands them to the View.
 * getCountryList fetches the top-level list and puts a "全国" entry at its head. getCityList fetches
 * the entries under a chosen parent and keeps them in the presenter's list field. setBiz must be
 * called before either request.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.ui.activity.login.biz.SelectCityBiz;
import com.lorviza.psychological.ui.activity.login.contract.SelectCityContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCityPresenter implements SelectCityContract.Presenter {

    SelectCityBiz biz;
    SelectCityContract.View view;
    /**
     * Reused for every getCityList result, so the View always receives this same List object with
     * new contents.
     */
    List<CityBean> list = new ArrayList<>();

    @Inject
    public SelectCityPresenter(SelectCityContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (SelectCityBiz) biz;
    }

    /**
     * 获取省份列表数据
     *
     * @param keyword
     */
    @Override
    public void getCountryList(String keyword) {
        view.loading(true);
        // The request is built from an empty first string, false and the fixed code "100000".
        biz.getCityList("", false, "100000", new BaseBiz.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> list) {
                // An empty result skips updateUI, so the View keeps what it last showed. Otherwise
                // a CityBean named "全国" goes in at index 0, so 5 entries become 6.
                if (list.size() > 0) {
                    CityBean dto = new CityBean();
                    dto.setName("全国");
                    list.add(0, dto);
                    view.updateUI(list);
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
     * 获取市级列表
     *
     * @param city
     */
    @Override
    public void getCityList(String city) {
        view.loading(true);
        biz.getCityList("", true, city, new BaseBiz.Callback<List<CityBean>>() {
            @Override
            public void onSuccess(List<CityBean> list) {
                // Clearing before addAll replaces the contents instead of appending, so repeated
                // selections don't pile up entries.
                SelectCityPresenter.this.list.clear();
                SelectCityPresenter.this.list.addAll(list);
                view.updateCityList(SelectCityPresenter.this.list);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
