/*
 * Presenter for the test-taking screen: it loads a test by numeric guess id or by string paper id,
 * submits answers one at a time, and posts a log entry. Each request goes through
 * RxSchedulers.compose(this) and a BaseObserver. Only onSuccess is overridden, and it forwards
 * results to the attached view through a null-safe call.
 */
package com.lorviza.psychological.ui.activity.test

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.GuessDataBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.req.AnswerOneReq
import com.lorviza.psychological.common.base.BasePresenter

class PsychologicalTestBeginPresenter : BasePresenter<PsychologicalTestBeginActivity>() {

    fun getGuessData(id: Int?) {
        // A null id returns without sending any request.
        id?:return
        mPsycTestService.getGuessItem(guess_id = id)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<GuessDataBean>(this) {
                override fun onSuccess(data: GuessDataBean) {
                    view?.onGuessDataSuccess(data)
                }

            })
    }

    fun getGuessMajorData(id:String?) {
        id?:return
        mPsycTestService.getGuessAliasItem(paper_id = id)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<List<GuessDataBean>>(this) {
                override fun onSuccess(data: List<GuessDataBean>) {
                    // An empty list shows a toast instead of reaching the view, and otherwise only
                    // the first element is used.
                    if (data.isNullOrEmpty()) {
                        ToastUtils.shortToast("数据为空")
                    } else {
                        view?.onGuessDataSuccess(data[0])
                    }
                }
            })
    }

    /**
     * nextPositon is not sent to the server. It is handed back unchanged to the view once the
     * submit succeeds.
     */
    fun submitOneAnswer(nextPositon:Int, body: AnswerOneReq) {
        mPsycTestService.submitJoinOne(body = body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<Any>(this) {
                override fun onSuccess(data: Any) {
                    view?.onSubmitOneAnswerSuccess(nextPositon)
                }
            })
    }

    fun addPsychologicalLog(guess_id: Int, userId:String?) {
        // The body combines the caller's guess_id and alias id with the current account's
        // psychologicalTestUserId.
        val request = JSONObject()
        request.put("guess_id", guess_id)
        request.put("user_alias_id", userId)
        request.put("user_id", AccountHelper.getUser().psychologicalTestUserId)
        mPsycTestService.addPsychologicalLog(request)
            .compose(RxSchedulers.compose(this))
            .subscribe(object :BaseObserver<Any>(this) {
                // The response is ignored, so the caller learns nothing about success.
                override fun onSuccess(data: Any) {
                }
            })
    }

}
