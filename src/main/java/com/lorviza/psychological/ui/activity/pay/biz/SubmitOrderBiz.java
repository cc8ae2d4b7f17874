/*
 * Backs order submission with seven API calls: consult user info, data-item detail lists, an
 * expert's bookable dates, the expert's full info, order creation, the consult-profile check and
 * the expert's EAP address list. Every call follows one pattern: call the API, subscribe on the io
 * scheduler, observe on the main thread, register through addSubscribe and cast the success object
 * to the callback's type. On failure, each runs BaseSubscribe's handling and then the callback's
 * onFailure. The class holds no state, so nothing here ties one call to another.
 */
package com.lorviza.psychological.ui.activity.pay.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.AddOrderBean;
import com.lorviza.psychological.bean.ConsultDataBean;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.bean.ConsultUserBean;
import com.lorviza.psychological.bean.SubmitTypeBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;
import com.lorviza.psychological.ui.activity.eap.EAPAddressData;
import com.lorviza.psychological.ui.activity.profile.model.CheckConsultProfile;
import java.util.ArrayList;
import java.util.List;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitOrderBiz extends BaseBiz {

    /**
     * 获取咨询用户信息
     */
    public void getConsultUserInfo(Callback<ConsultUserBean> callback) {
        // No argument is sent with this request.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getConsultUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ConsultUserBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ConsultUserBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 根据数据项值获取数据项明细列表
     */
    public void getDataItemDetailListByItemValue(String itemValue, Callback<ArrayList<SubmitTypeBean>> callback) {
        // The result is subscribed as a List but delivered as an ArrayList, so the cast succeeds
        // only when the parsed list is an ArrayList instance.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getDataItemDetailListByItemValue(itemValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<SubmitTypeBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ArrayList<SubmitTypeBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取咨询师可预约时间
     */
    public void getExpertConsultDateListByExpertId(String expertId, String companyId, Callback<ConsultDataBean> callback) {
        // expertId and companyId are both passed to the API unchanged.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertConsultDateListByExpertId(expertId, companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ConsultDataBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ConsultDataBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取咨询师详情
     */
    public void getExpertFullInfoByExpertId(String expertId, Callback<ConsultDetailsBean> callback) {
        // Only the expert id is sent, and the full detail object is cast to ConsultDetailsBean.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertFullInfoByExpertId(expertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ConsultDetailsBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ConsultDetailsBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 创建订单
     */
    public void createOrder(RequestBody body, Callback<AddOrderBean> callback) {
        // The created order comes back as AddOrderBean, the same type the order list builds when
        // it opens PayAct.
        addSubscribe(RetrofitLoginHelp.getSecretApi().createOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<AddOrderBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((AddOrderBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 检查咨询档案
     */
    public void getPersonalInform(String expertId, Callback<CheckConsultProfile> callback) {
        // Calls the CheckConsultProfile endpoint with the expert id and delivers its
        // CheckConsultProfile result.
        addSubscribe(RetrofitLoginHelp.getSecretApi().CheckConsultProfile(expertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<CheckConsultProfile>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((CheckConsultProfile) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取咨询师Eap地址列表
     */
    public void getExpertAddressData(String expertId, String companyId, Callback<List<EAPAddressData>> callback) {
        // Uses the same expertId and companyId pair as the bookable-dates request and delivers the
        // EAP address list.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertEapAddressListByExpertId(expertId, companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<EAPAddressData>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Unchecked cast: the element types are not verified here, only when the
                        // items are read.
                        callback.onSuccess((List<EAPAddressData>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
