/*
 * Narrower contract with one request, getConsultDetails(id), and one callback, upDateDetails,
 * which receives the fetched bean.
 */
package com.lorviza.psychological.ui.activity.consult.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.ConsultDetailsBean;

public interface ConsultInfoContract {

    interface View extends BaseView{
        void upDateDetails(ConsultDetailsBean bean);
    }

    interface Presenter extends BasePresenter{
        void getConsultDetails(String id);
    }
}
