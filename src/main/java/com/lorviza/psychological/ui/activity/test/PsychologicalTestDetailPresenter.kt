/*
 * Runs the network calls behind the psychological test detail screen. Each method builds a
 * request, sends it through mPsycTestService on the IO scheduler, observes on the Android main
 * thread, and passes the result to the attached view through a callback. The view is read through
 * a safe call, so nothing is delivered while it is null. Some calls chain. getMeforpsy can start
 * createTestPerson, whose success calls getMeforpsy again with the new patient data. addCar goes
 * straight on to confirmOrder with the new cart item id.
 */
package com.lorviza.psychological.ui.activity.test

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.util.AccountHelper
import com.google.gson.JsonObject
import com.lorviza.psychological.bean.CarItemBean
import com.lorviza.psychological.bean.GuessDataBean
import com.lorviza.psychological.bean.GuessPriceBean
import com.lorviza.psychological.bean.HisJobIdBean
import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.TestPersonBean
import com.lorviza.psychological.bean.TokenBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.PsycTestService
import com.lorviza.psychological.common.api.Response
import com.lorviza.psychological.common.api.req.RefreshTokenReq
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.coom.Constant
import com.chen.mvvpmodule.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PsychologicalTestDetailPresenter : BasePresenter<PsychologicalTestDetailActivity>() {

    /**
     * Loads the record and fills in patient details before handing it to the view. The view is
     * called even when his_patient_id is 0, so with no arguments it may be called twice. The first
     * call gets 0 and starts createTestPerson; the second comes from that request's success.
     */
    fun getMeforpsy(inpatientNo: String? = null,patient_id: Long? = null){
        mPsycTestService.getMeforpsy().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MeforpsyBean>(this){
                override fun onSuccess(data: MeforpsyBean) {
                data.let {
                    when {
                        // The patient_id branch is checked first, so the call made by
                        // createTestPerson keeps its id and does not create another person.
                        patient_id != null -> data.his_patient_id = patient_id
                        data.his_patient_id == 0L -> createTestPerson()
                    }
                    // A non-null inpatientNo replaces whatever inpatient_no the server returned.
                    if (inpatientNo != null)
                        data.inpatient_no = inpatientNo
                    view?.onMedoepaySuccess(data)
                }
                }

            })
    }

    /**
     * Combines fixed doctor, client and dept values with the caller's ids. order_no is passed back
     * to the view alongside the result so the view can tell which order the job id belongs to.
     */
    fun getHisJobId(uid: Long?,order_no: String?,his_user_id: Long?,inpatient_no: String?){
        val json = JSONObject()
        json.put("doctor_id",21)
        json.put("tl_client_id",10000382)
        json.put("dept_id","DeptHZ")
        json.put("his_user_id",his_user_id)
        json.put("uid",uid)
        json.put("order_no",order_no)
        json.put("inpatient_no",inpatient_no)
        mPsycTestService.getHisJobId(body = json).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<HisJobIdBean>(this){
                override fun onSuccess(data: HisJobIdBean) {
                    view?.onHisJobIdSuccess(order_no,data)
                }
            })
    }

    /**
     * Registers the current account's nickname and phone with fixed organisation values. On
     * success it loops back into getMeforpsy.
     */
    fun createTestPerson(){
        val json = JSONObject()
        json.put("name", AccountHelper.getUser().nickName)
        json.put("phone", AccountHelper.getUser().phoneNumber)
        json.put("offices","示例机构")
        json.put("test_from","示例机构")
        json.put("tl_client_id",10000382)
        json.put("doctor_id",21)
        mPsycTestService.createTestPerson(body = json).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TestPersonBean>(this){
                override fun onSuccess(data: TestPersonBean) {
                    getMeforpsy(data.inpatient_no,data.patient_id)
                }
            })

    }

    /**
     * isRefresh is only passed through to the view, which decides whether to replace or append.
     * Only the page's items are forwarded.
     */
    fun getGuessList(isRefresh: Boolean,groupId: String?) {
        mPsycTestService.getGuessList(group_id = groupId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PageResponse<List<PsychologicalTestItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsychologicalTestItemBean>>) {
                    view?.onDataSuccess(data.items, isRefresh)
                }
            })
    }

    fun getGuessData(id: Int?){
        // A null id returns before any request, so the view gets no callback at all.
        if (id == null)
            return
        mPsycTestService.getGuessItem(guess_id = id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<GuessDataBean>(this){
                override fun onSuccess(data: GuessDataBean) {
                    view?.onGuessDataSuccess(data)
                }
            })
    }

    fun getGuessPrice(id: Int?){
        if (id == null)
            return
        // Builds the full URL from the base address. For example, id 7 gives the base followed by
        // apiv1/activity/guess/info/7.
        mPsycTestService.getGuessPrice(Constant.getPsychologicalUrl()+"apiv1/activity/guess/info/${id}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<GuessPriceBean>(this){
                override fun onFailed(t: Response<GuessPriceBean>) {
                    // Either of these two codes asks the view to log in again. super.onFailed
                    // still runs afterwards, so the default failure handling also applies.
                    if (t.code == 401001 || t.code == 50008)
                        view?.reLogin(com.chen.mvvpmodule.bus.event.LoginEvent())
                    super.onFailed(t)
                }
                override fun onSuccess(data: GuessPriceBean) {
                    view?.onGuessPriceSuccess(data)
                }
            })
    }

    /**
     * Exchanges the stored refresh token for new tokens. It uses BaseObserverX rather than
     * BaseObserver.
     */
    fun refreshToken() {
        mPsycTestService.refreshToken(RefreshTokenReq(AccountHelper.getRefreshToken())).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<TokenBean>(this){
                override fun onSuccess(data: TokenBean) {
                    data?.let {
                        AccountHelper.setAccessToken(it.access_token)
                        AccountHelper.setRefreshToken(it.refresh_token)
                        AccountHelper.setTokenType(it.token_type)
                        // The combined token is the type, a space, then the access token. For
                        // example, type T and access abc give "T abc".
                        AccountHelper.setToken(it.token_type+" "+it.access_token)
                    }
                    // Runs after the tokens are stored, so the view sees the new token when it
                    // continues.
                    view?.onCheckLoginSuccess()

                }
            })
    }

    fun addCar(product_id: Int?,spu_id: Int?){
        // Both ids are required; if either is null, no cart request is made.
        if (product_id == null || spu_id == null)
            return
        val map = HashMap<String, Any>()
        map["is_immediate"] = true
        map["product_type"] = "ceshi"
        map["product_id"] = product_id
        map["spu_id"] = spu_id
        mPsycTestService.addCar(body = map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CarItemBean>(this){
                override fun onSuccess(data: CarItemBean) {
                    // The view learns the cart id before confirmation starts. confirmOrder itself
                    // returns early if that id is null.
                    view?.onOrderConfirmSuccess(data.id)
                    confirmOrder(data.id)
                }
            })
    }

    /**
     * Confirms a single cart item with the coupon ids set to 0.
     */
    fun confirmOrder(carId: Int?){
        if (carId == null)
            return
        val map = HashMap<String, Any>()
        // The cart item is a Gson JsonObject placed inside a plain HashMap body.
        map["cart_items"] = arrayListOf(JsonObject().apply {
            addProperty("id",carId)
            addProperty("user_coupon_id",0)
        })
        map["extras"] = ""
        map["user_global_coupon_id"] = 0
        mPsycTestService.confirmOrder(body = map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>(this){
                // The confirmation result is ignored, so the view gets no callback when it
                // finishes.
                override fun onSuccess(data: Any) {
                    // Nothing to do once the order is confirmed
                }
            })
    }

    /**
     * Writes directly into the caller's map, replacing any values it already had for these keys
     * before sending it.
     */
    fun createOrder(map: HashMap<String,Any>){
        map["is_use_balance"] = false
        map["order_type"] = "PAYMENT"
        map["channel"] = "HDAPPLET"
        map["platform"] = "minapp"
        map["user_global_coupon_id"] = 0
        map["app_store_market_info"] = ""
        map["is_need_pay"] = true
        mPsycTestService.createOrder(body = map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>(this){
                override fun onSuccess(data: Any) {
                    view?.onCreateOrderSuccess(data)
                }
            })
    }

    /**
     * Looks up by paper_id and passes only the first entry of the returned list to the view.
     */
    fun getGuessMajorData(id: String?){
        if (id == null)
            return
        mPsycTestService.getGuessAliasItem(paper_id = id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<GuessDataBean>>(this){
                override fun onSuccess(data: List<GuessDataBean>) {
                    data.let {
                        // An empty list shows a short toast instead of calling the view.
                        if (data.isNullOrEmpty())
                            ToastUtils.shortToast("数据为空")
                        else
                            view?.onGuessDataSuccess(data[0])
                    }
                }
            })
    }
}
