/*
 * Presenter for the test result screen. Each public method sends one request through
 * mPsycTestService, applies the shared RxSchedulers transformer bound to this presenter, and
 * passes successful payloads to the attached activity through view. Because view may be null,
 * results are dropped when no activity is attached. No state is kept between calls, and the like
 * request builds a new body each time.
 */
package com.lorviza.psychological.ui.activity.test

import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.TestResultBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class PsychologicalTestResultPresenter : BasePresenter<PsychologicalTestResultActivity>() {
    //获取猜你想测
    fun getGuessList(isRefresh: Boolean, groupId: String?) {
        // isRefresh is not sent to the server; it is handed back with the items so the activity
        // can choose between replacing and appending them.
        mPsycTestService.getGuessList(group_id = groupId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<List<PsychologicalTestItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsychologicalTestItemBean>>) {
                    view?.onDataSuccess(data.items, isRefresh)
                }
            })
    }

    //获取测试结果
    fun getResult(body: HashMap<String, Any>?) {
        // A null body ends the call with no request and no view callback.
        if (body == null) return
        mPsycTestService.submitJoinAll(body = body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<List<TestResultBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<TestResultBean>>) {
                    // Null or empty items never reach the view, so the activity gets no callback
                    // for a blank result.
                    if (!data.items.isNullOrEmpty()) {
                        view?.onResultSuccess(data)
                    }
                }
            })
    }

    //获取题目详情
    fun getPaperInfo(body: HashMap<String, Any>?) {
        if (body == null) return
        mPsycTestService.getPaperInfo(body = body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PaperInfoBean>(this) {
                override fun onSuccess(data: PaperInfoBean) {
                    view?.onPaperInfoSuccess(data)
                }
            })
    }

    /**
     * The defaults differ: leaving out is_like sends false, but passing null explicitly sends
     * true. A null guess_id is sent as 0.
     */
    fun addLike(guess_id: Int?, is_like: Boolean? = false) {
        val map = HashMap<String, Any>()
        map["guess_id"] = guess_id ?: 0
        map["is_like"] = is_like ?: true
        map["user_id"] = AccountHelper.getUser().psychologicalTestUserId
        mPsycTestService.addLike(body = map)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onSuccess(data: Any) {
                    // Reads the flag back from the map that was sent, so the view receives the
                    // requested state, for example is_like=false gives onLikeSuccess(false).
                    view?.onLikeSuccess(map["is_like"] == true)
                }
            })
    }
}
