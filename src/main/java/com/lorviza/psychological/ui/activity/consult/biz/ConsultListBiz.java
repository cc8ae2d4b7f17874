/*
 * Wraps four expert-related API calls: the filtered and paged expert list, the filter options, the
 * certificate and consult type lists, and the areas under a parent code. Each call subscribes on
 * the IO scheduler, observes on the main thread and is handed to addSubscribe, so the Callback
 * runs on the main thread. Each onSuccess casts the Object it receives to the callback's type.
 * Each onFailure runs BaseSubscribe's handling first and then forwards the error.
 */
package com.lorviza.psychological.ui.activity.consult.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultListBiz extends BaseBiz {

    /**
     * 按条件分页获取咨询师列表
     */
    public void getExpertShortListForApp(String keyWord, List<String> consultCategoryList, String provinceCode, String cityCode, String areaCode, Integer expertOrderBy, List<String> consultTypeList, List<Integer> enumAgeTypeList, List<String> expertCertificateList, List<Integer> enumOtherFilterList, Integer pageIndex, int pageSize, Callback<PageBean<ConsultBean>> callback) {
        // Arguments go to the API in the order declared here; boxed values such as pageIndex or
        // expertOrderBy may be null, while pageSize is a plain int and cannot be.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertShortListForApp(keyWord, consultCategoryList, provinceCode, cityCode, areaCode, expertOrderBy, consultTypeList, enumAgeTypeList, expertCertificateList, enumOtherFilterList, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<PageBean<ConsultBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((PageBean<ConsultBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取咨询师筛选条件
     */
    public void getExpertSelectList(Callback<ExpertSelectListBean> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertSelectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ExpertSelectListBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ExpertSelectListBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 获取咨询师资质和咨询类型列表
     */
    public void getExpertCertAndConsultTypeList(Callback<ConsultTypeBean> callback) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertCertAndConsultTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<ConsultTypeBean>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((ConsultTypeBean) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 根据上级编码获取地区列表
     */
    public void getCityList(String keyWords, boolean isContainAll, String parentCode, Callback<List<CityBean>> callback) {
        // keyWords, isContainAll and parentCode are passed through unchanged, in that order.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getAreaShortListByParentCode(keyWords, isContainAll, parentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<CityBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The payload is a plain list rather than a PageBean, so unlike the expert
                        // list there is no page wrapper.
                        callback.onSuccess((List<CityBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
