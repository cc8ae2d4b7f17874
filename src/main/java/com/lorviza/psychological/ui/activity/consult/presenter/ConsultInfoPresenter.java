/*
 * Loads one expert's details through ConsultInfoBiz and hands the bean to the view, showing the
 * loading indicator while the request is pending. The view arrives through the constructor and the
 * biz through setBiz. setBiz must be called before getConsultDetails, or the biz field is still
 * null.
 */
package com.lorviza.psychological.ui.activity.consult.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.ui.activity.consult.biz.ConsultInfoBiz;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultInfoContract;

import javax.inject.Inject;

public class ConsultInfoPresenter implements ConsultInfoContract.Presenter {
    ConsultInfoContract.View view;
    ConsultInfoBiz biz;

    @Inject
    public ConsultInfoPresenter(ConsultInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (ConsultInfoBiz) biz;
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

            @Override
            public void onFailure(HttpThrowable throwable) {

                view.loading(false);
            }
        });
    }

}
