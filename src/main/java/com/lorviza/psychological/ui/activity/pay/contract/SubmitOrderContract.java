/*
 * Defines the order submission screen's presenter and its view. The presenter loads consult types,
 * the user, available days, expert details, profile status and addresses, and it places the order.
 * The view has one update method for each result that is loaded.
 */
package com.lorviza.psychological.ui.activity.pay.contract;

import com.chen.mvvpmodule.base.BasePresenter;
import com.chen.mvvpmodule.base.BaseView;
import com.lorviza.psychological.bean.ConsultDataBean;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.bean.ConsultUserBean;
import com.lorviza.psychological.bean.SubmitTypeBean;
import com.lorviza.psychological.ui.activity.eap.EAPAddressData;
import com.lorviza.psychological.ui.activity.profile.model.CheckConsultProfile;

import java.util.List;

public interface SubmitOrderContract {
    interface View extends BaseView {

        void updateConsultType(List<SubmitTypeBean> beans);

        void updateConsultUser(ConsultUserBean bean);

        void updateDay(ConsultDataBean dataBean);

        void updateDetails(ConsultDetailsBean data);

        void updateUserProfileInform(CheckConsultProfile data);

        void updateEAPAddressData(List<EAPAddressData> data);

    }

    interface Presenter extends BasePresenter {

        void getConsultType();

        void getConsultUserBean();

        /**
         * Both type and date are passed as strings, and the result comes back through updateDay.
         */
        void getDayTime(String type,String date);

        void getConsultDetails(String expertId);

        void checkConsultProfile(String expertId);

        /**
         * Takes the whole order form in one call: the goods, a selected index, two double amounts,
         * the contact fields, the problem text and a coupon.
         */
        void toAddOrder(ConsultGoodsBean goodsBean, int checkIndex, double discuss, double cost, String name, String mobile, String email, String problem, String content, String coupon);

        void getExpertAddressData(String id, String promotionNo);

    }
}
