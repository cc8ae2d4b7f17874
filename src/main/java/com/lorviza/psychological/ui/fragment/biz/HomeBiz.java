/*
 * Wraps three home page requests: each runs on the io scheduler, delivers on the main thread, is
 * registered with addSubscribe and reports to the caller's Callback, the failure path running
 * BaseSubscribe's own handling before the callback.
 */
package com.lorviza.psychological.ui.fragment.biz;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bean.ButtonModel;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.bean.PageBean;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.http.BaseSubscribe;
import com.lorviza.psychological.http.RetrofitLoginHelp;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页的数据请求
 */
public class HomeBiz extends BaseBiz {

    /**
     * 咨询分类（首页按钮）
     */
    public void getConsultCategoryShortList(Callback<List<ButtonModel>> callback) {
        // The empty string and false are sent as they stand; the success payload arrives as Object
        // and is cast to the list type, so it must match the BaseResp type argument or the
        // callback gets a ClassCastException.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getConsultCategoryShortList("", false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<ButtonModel>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((List<ButtonModel>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        // super.onFailure runs first, then the caller is told, so the base
                        // handling always precedes any caller reaction.
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }

    /**
     * 按分类分页获取咨询师
     */
    public void getExpertShortListForApp(List<String> levels, int pageIndex, int pageSize, Callback<PageBean<ConsultBean>> callback) {
        // levels, pageIndex and pageSize go to the server unchanged; paging arithmetic is left to
        // the caller, which receives a PageBean of ConsultBean.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getExpertShortListForApp(levels, pageIndex, pageSize).subscribeOn(Schedulers.io())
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
     * 首页轮播图
     */
    public void getModuleShortListByAppTypeIdAndFuncationTypeId(Callback<List<BannerBean>> callback) {
        // Takes the first entry of each Constant id array plus the platform name Android as
        // request arguments.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getModuleShortListByAppTypeIdAndFuncationTypeId(Constant.moduleTypeId[0], Constant.FuncationTypeId[0], "Android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseSubscribe<BaseResp<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(Object o) {
                        callback.onSuccess((List<BannerBean>) o);
                    }

                    @Override
                    public void onFailure(HttpThrowable e) {
                        super.onFailure(e);
                        callback.onFailure(e);
                    }
                }));
    }
}
