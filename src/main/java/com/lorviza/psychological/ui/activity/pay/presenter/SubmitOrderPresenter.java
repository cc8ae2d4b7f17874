/*
 * Presents the order-submission screen: each request method turns the view's loading indicator on,
 * asks SubmitOrderBiz for data, and on reply pushes any non-null result to a matching view update
 * before turning loading off. Failures only turn loading off and show nothing. User and expert
 * details are also kept in fields. toAddOrder builds a request body, creates the order, and then
 * opens either the order list or the payment screen based on the amount the server returns.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.AddOrderBean;
import com.lorviza.psychological.bean.ConsultDataBean;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.bean.ConsultUserBean;
import com.lorviza.psychological.bean.SubmitTypeBean;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.http.PostData;
import com.lorviza.psychological.ui.activity.eap.EAPAddressData;
import com.lorviza.psychological.ui.activity.order.OrderAct;
import com.lorviza.psychological.ui.activity.pay.PayAct;
import com.lorviza.psychological.ui.activity.pay.biz.SubmitOrderBiz;
import com.lorviza.psychological.ui.activity.pay.contract.SubmitOrderContract;
import com.lorviza.psychological.ui.activity.profile.model.CheckConsultProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubmitOrderPresenter implements SubmitOrderContract.Presenter {
    SubmitOrderContract.View view;
    SubmitOrderBiz biz;

    /**
     * Hold the last non-null user and expert details received. Each successful fetch overwrites
     * them, and a failure or a null reply leaves them as they were.
     */
    private ConsultUserBean consultUserBean;
    private ConsultDetailsBean consultDetailsBean;

    /**
     * The view is the only constructor input. biz stays null until setBiz runs, so setBiz must be
     * called before any request method, or the biz call throws NullPointerException.
     */
    @Inject
    public SubmitOrderPresenter(SubmitOrderContract.View view){
        this.view = view;
    }

    @Override
    public void setBiz(BaseBiz baseBiz) {
        // The cast throws ClassCastException if a BaseBiz of any other type is passed.
        this.biz = (SubmitOrderBiz) baseBiz;
    }

    @Override
    public void getConsultUserBean() {
        view.loading(true);
        biz.getConsultUserInfo(new BaseBiz.Callback<ConsultUserBean>() {
            @Override
            public void onSuccess(ConsultUserBean consultUserBean) {
                // A null reply still ends loading but leaves the cached bean and the view
                // untouched.
                if(consultUserBean!=null){
                    SubmitOrderPresenter.this.consultUserBean = consultUserBean;
                    view.updateConsultUser(consultUserBean);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getConsultType() {
        view.loading(true);
        // Only the first entry of Constant.Consult_Type is sent as the lookup value.
        biz.getDataItemDetailListByItemValue(Constant.Consult_Type[0], new BaseBiz.Callback<ArrayList<SubmitTypeBean>>() {
            @Override
            public void onSuccess(ArrayList<SubmitTypeBean> submitTypeBeans) {
                if(submitTypeBeans!=null){
                    view.updateConsultType(submitTypeBeans);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getDayTime(String expertId, String date) {
        view.loading(true);
        biz.getExpertConsultDateListByExpertId(expertId,date, new BaseBiz.Callback<ConsultDataBean>() {
            @Override
            public void onSuccess(ConsultDataBean consultDataBeans) {
                if(consultDataBeans!=null){
                    view.updateDay(consultDataBeans);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getConsultDetails(String expertId) {
        view.loading(true);
        biz.getExpertFullInfoByExpertId(expertId, new BaseBiz.Callback<ConsultDetailsBean>() {
            @Override
            public void onSuccess(ConsultDetailsBean consultDetailsBean) {
                if(consultDetailsBean!=null){
                    // Cache the details before updating the view, so the view gets the same
                    // instance the presenter now holds.
                    SubmitOrderPresenter.this.consultDetailsBean = consultDetailsBean;
                    view.updateDetails(SubmitOrderPresenter.this.consultDetailsBean);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void toAddOrder(ConsultGoodsBean consultGoodsBean,int consultCount,double productOriginalAmount, double realPayAmount,String consultBeginTime,String consultEndTime,String consultAddress,String couponCode,String consultRemark,String couponId) {
        view.loading(true);
        // consultGoodsBean must be non-null, because its expert id, id and name are read while
        // building the body. The other arguments are passed through as given.
        RequestBody requestBody = PostData.createOrder(consultGoodsBean.getExpertId(),consultGoodsBean.getId(),consultGoodsBean.getName(),consultCount,productOriginalAmount,realPayAmount,consultBeginTime,consultEndTime,consultAddress,couponCode,consultRemark,couponId);
        biz.createOrder(requestBody, new BaseBiz.Callback<AddOrderBean>() {
            @Override
            public void onSuccess(AddOrderBean addOrderBean) {
                if(addOrderBean!=null){
                    // The server's returned pay amount, not the realPayAmount argument, picks the
                    // next screen. "0" or "0.00" parses to 0.0 and opens OrderAct with no extra,
                    // while "12.5" opens PayAct with the whole order bean. A null or non-numeric
                    // amount throws here, before loading(false) runs.
                    if(Double.parseDouble(addOrderBean.getRealPayAmount())==0){
                        view.startAct(OrderAct.class,null);
                    }else{
                        view.startAct(PayAct.class,addOrderBean);
                    }
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });

    }

    @Override
    public void checkConsultProfile(String uCode) {
        view.loading(true);
        biz.getPersonalInform(uCode,new BaseBiz.Callback<CheckConsultProfile>(){

            @Override
            public void onSuccess(CheckConsultProfile profile) {
                if (profile!=null){
                    view.updateUserProfileInform(profile);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

    @Override
    public void getExpertAddressData(String expertId, String cityId) {
        view.loading(true);
        biz.getExpertAddressData(expertId,cityId, new BaseBiz.Callback<List<EAPAddressData>>() {
            @Override
            public void onSuccess(List<EAPAddressData> eapAddressData) {
                if(eapAddressData!=null){
                    view.updateEAPAddressData(eapAddressData);
                }
                view.loading(false);
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                view.loading(false);
            }
        });
    }

}
