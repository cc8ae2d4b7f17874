/*
 * Pairs the details screen's view callbacks with its presenter requests. The presenter takes an
 * expert id, fetches data, and pushes the result back through the matching upDate method.
 */
package com.lorviza.psychological.ui.activity.consult.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;

import java.util.List;

public interface ConsultDetailsContract {

    interface View extends BaseView{
        void upDate(List<ConsultDetailsBean> beanList);
        void upDateDetails(ConsultDetailsBean bean);
        void upDateGoods(List<ConsultGoodsBean> beanList);
    }

    interface Presenter extends BasePresenter{
        void getInfo();
        void getConsultDetails(String id);
        void getConsultGoods(String id);
    }
}
