/*
 * Presenter for the consult home fragment: each public method sends one request and, on success,
 * passes the result to a matching callback on the attached view. The banner, quick link and EAP
 * background calls all hit the same module-list endpoint with the first entry of
 * Constant.FuncationTypeId. They differ only in the moduleTypeId they send and the view method
 * they notify. Most calls go through mPsycTestService with RxSchedulers.compose and BaseObserverX,
 * but the home question uses RetrofitLoginHelp's client with its own schedulers and BaseSubscribe.
 * The methods share no state and can run in any order, and every result is dropped when view is
 * null.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.text.TextUtils
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.ButtonModel
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConsultHomePresenter: BasePresenter<ConsultHomeFragment>() {

    /**
     * moduleTypeId defaults to an empty string, and the list reaches the view unchanged, in server
     * order.
     */
    fun getBanner(moduleTypeId : String = "") { //Banner
        val funcationTypeId = Constant.FuncationTypeId[0]
        mPsycTestService.getModuleShortListByAppTypeIdAndFuncationTypeId(moduleTypeId = moduleTypeId, funcationTypeId = funcationTypeId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<BannerBean>>(this) {
                override fun onSuccess(data: MutableList<BannerBean>) {
                    view?.onBannerSuccess(data)
                }
            })
    }

    fun getQuickLink(moduleTypeId : String = "") { //快捷导航
        val funcationTypeId = Constant.FuncationTypeId[0]
        mPsycTestService.getModuleShortListByAppTypeIdAndFuncationTypeId(moduleTypeId = moduleTypeId, funcationTypeId = funcationTypeId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<BannerBean>>(this) {
                override fun onSuccess(data: MutableList<BannerBean>) {
                    view?.onQuickLinkSuccess(data)
                }
            })
    }
    //EAP背景图
    fun getEAPLink(moduleTypeId : String = "") {
        val funcationTypeId = Constant.FuncationTypeId[0]
        mPsycTestService.getModuleShortListByAppTypeIdAndFuncationTypeId(moduleTypeId = moduleTypeId, funcationTypeId = funcationTypeId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<BannerBean>>(this) {
                override fun onSuccess(data: MutableList<BannerBean>) {
                    view?.onEapBgSuccess(data)
                }
            })

    }
    //首页面板数据接口
    fun getHomeTypeList() {
        mPsycTestService.getHomeTypeList(isContainAll = true)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<ButtonModel>>(this) {
                override fun onSuccess(data: MutableList<ButtonModel>) {
                    // Filtering runs inside view?.run, so when the view is gone the list is
                    // neither filtered nor delivered.
                    view?.run {
                        val newData = arrayListOf<ButtonModel>()
                        data.forEach {
                            // TextUtils.isEmpty treats null and "" alike, so buttons with a
                            // missing or empty name are dropped; for example, names ["All", "",
                            // "Anxiety"] reach the view as two buttons.
                            if (!TextUtils.isEmpty(it.name)){
                                newData.add(it)
                            }
                        }
                        onTypeSuccess(newData)
                    }
                }
            })
    }
    //获取验证
    fun getEapAuthentication(){
        mPsycTestService.getEapAuthentication()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<EapAuthenticationData>(this){
                override fun onSuccess(data: EapAuthenticationData) {
                    view?.onEapAuthentication(data)
                }

            })
    }


    /**
     * 在线咨询 获取专家列表
     * @param listenOrImmediately 立即聆听/咨询类型
     * @param showLoading 是否显示加载
     */
    fun getExpertSingleShortListForApp(listenOrImmediately: Int = 10,showLoading : Boolean = true) {
        val map = HashMap<String, Any>()
        map["ListenOrImmediately"] = listenOrImmediately
        map["PageSize"] = 1
        map["PageIndex"] = 5
        // Sends the literal values 1 and 5 positionally, then two nulls and listenOrImmediately
        // (10 unless given); showLoading is only forwarded to BaseObserverX.
        mPsycTestService.getExpertSingleShortListForApp(1, 5, null, null, listenOrImmediately)
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<PageBean<ConsultBean>>(this, showLoading) {
                override fun onSuccess(data: PageBean<ConsultBean>) {
                    // items may be null, and the view receives it as is.
                    view?.onExpertSingleDataSuccess(data?.items)
                }
            })

    }
    //获取首页问答
    fun getHomeQuestion(){

        // Asks for a single life_question record, ordered by comment_num over all dates with isTop
        // 0; the request runs on the io scheduler and the result is observed on the main thread.
        RetrofitLoginHelp.getSecretApi().getMultiFunctionList(type = "life_question", page = 1, limit = 1, date_type = "all", order = "comment_num", isTop = 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {

                override fun onSuccess(obj : Any?) {
                    // The payload arrives untyped and is cast to a list; an empty list leaves the
                    // view untouched, otherwise only its first element is shown.
                    obj as List<MultiFunctionModel>
                    if (obj.isNotEmpty()){
                        view?.loadQuestion(obj[0])
                    }
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    super.onFailure(httpThrowable)
                }
            })

    }





}
