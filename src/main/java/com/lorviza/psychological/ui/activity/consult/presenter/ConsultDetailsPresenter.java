/*
 * Presenter for the details screen. getInfo builds placeholder rows locally, while
 * getConsultDetails and getConsultGoods call ConsultDetailsBiz and forward each result to the
 * view. The view comes through the constructor and the biz through setBiz, which must run before
 * either network method, or biz is null. Each network call turns the loading indicator on, then
 * off on both success and failure.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.ui.activity.consult.biz.ConsultDetailsBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultDetailsContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConsultDetailsPresenter implements ConsultDetailsContract.Presenter {
    ConsultDetailsContract.View view;
    ConsultDetailsBiz biz;

    @Inject
    public ConsultDetailsPresenter(ConsultDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (ConsultDetailsBiz) biz;
    }

    @Override
    public void getInfo() {
        // Builds four empty beans whose type runs 1 to 4 (i = 0 gives type 1, i = 3 gives type 4).
        // No data is fetched.
        List<ConsultDetailsBean> beanList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ConsultDetailsBean bean = new ConsultDetailsBean();
            bean.setType(i + 1);
            beanList.add(bean);
        }
        view.upDate(beanList);
    }

    @Override
    public void getConsultDetails(String id) {
        view.loading(true);

        biz.getExpertFullInfoByExpertIdt(id, new BaseBiz.Callback<ConsultDetailsBean>() {
            @Override
            public void onSuccess(ConsultDetailsBean bean) {
                view.upDateDetails(bean);
                view.loading(false);
            }

            // Errors are not shown to the user; this branch only clears the loading indicator.
            @Override
            public void onFailure(HttpThrowable throwable) {

                view.loading(false);
            }
        });
    }

    @Override
    public void getConsultGoods(String id) {
        view.loading(true);
        biz.getExpertProductListByExpertId(id, new BaseBiz.Callback<PageBean<ConsultGoodsBean>>() {
            @Override
            public void onSuccess(PageBean<ConsultGoodsBean> bean) {
                // Only the page's items reach the view; any other paging data in the PageBean is
                // dropped.
                view.upDateGoods(bean.getItems());
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                view.loading(false);
            }
        });
    }

}
