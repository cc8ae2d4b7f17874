/*
 * Fetches the country list for the country picker through SelectCountryBiz and passes it to the
 * View, showing the loading indicator while the request runs. setBiz must run before
 * getCountryList.
 */
package com.lorviza.psychological.ui.activity.login.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.bean.CountryBean;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.ui.activity.login.biz.SelectCountryBiz;
import com.lorviza.psychological.ui.activity.login.contract.SelectCountryContract;

import java.util.List;

import javax.inject.Inject;

public class SelectCountryPresenter implements SelectCountryContract.Presenter {

    SelectCountryBiz biz;
    SelectCountryContract.View view;

    @Inject
    public SelectCountryPresenter(SelectCountryContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (SelectCountryBiz) biz;
    }

    /**
     * 获取国家列表数据
     *
     * @param keyword
     */
    @Override
    public void getCountryList(String keyword) {
        view.loading(true);
        // The keyword goes straight to the biz, and whatever list comes back, even an empty one,
        // reaches updateUI unchanged.
        biz.getCityList(keyword, new BaseBiz.Callback<List<CountryBean>>() {
            @Override
            public void onSuccess(List<CountryBean> list) {
                view.updateUI(list);
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }
}
