/*
 * Fetches the data for the "my tests" screen and returns each result to the activity through its
 * own callback. Every request follows the same chain: call the service, compose with
 * RxSchedulers.compose(this), subscribe with a BaseObserver, and forward the result on success.
 * The view is reached through view?., so a result that arrives when no view is attached is
 * dropped. The list requests send the same body shape and differ only in query_type and endpoint.
 */
package com.lorviza.psychological.ui.activity.test

import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PaperInfoBean.PsyReportDTO
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class PsychologicalTestMinePresenter : BasePresenter<PsychologicalTestMineActivity>() {

    //获取心理测试的基础数据
    fun getMeforpsy() {
        // The result holds the uid that the activity then passes to the other four methods.
        mPsycTestService.getMeforpsy()
                .compose(RxSchedulers.compose(this))
            ?.subscribe(object : BaseObserver<MeforpsyBean>(this) {
                override fun onSuccess(data: MeforpsyBean) {
                    view?.onMedoepaySuccess(data)
                }
            })
    }

    //获取报告列表
    fun getReportList(uid: Long?) {
        // Takes the list from psy_reports, not from items as the other callbacks do.
        mPsycTestService.getReportList()
                .compose(RxSchedulers.compose(this))
            ?.subscribe(object : BaseObserver<PageResponse<List<PsyReportDTO>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsyReportDTO>>) {
                    view?.onReportListSuccess(data.psy_reports)
                }
            })
    }

    //我的喜欢
    fun getLikeGuessList(uid: Long?) {
        // Body for the first page: cursor 1, at most 30 entries, filtered by query_type.
        val map = HashMap<String,Any>()
        map.put("query_type", "liked")
        map.put("limit", 30)
        // A null uid is sent as 0L rather than being left out of the body.
        map.put("user_id", uid ?: 0L)
        map.put("cursor", 1)
        mPsycTestService.getGuessList(body = map)
                .compose(RxSchedulers.compose(this))
            ?.subscribe(object : BaseObserver<PageResponse<List<PsyReportDTO>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsyReportDTO>>) {
                    view?.onLikeDataSuccess(data.items)
                }
            })
    }

    //查看记录
    fun getLogGuessList(uid: Long?) {
        val map = HashMap<String,Any>()
        map.put("query_type", "visited")
        map.put("limit", 30)
        map.put("user_id", uid ?: 0L)
        map.put("cursor", 1)
        mPsycTestService.getGuessList(body = map)
                .compose(RxSchedulers.compose(this))
            ?.subscribe(object : BaseObserver<PageResponse<List<PsyReportDTO>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsyReportDTO>>) {
                    view?.onLogDataSuccess(data.items)
                }
            })
    }

    //我的测试
    fun getMyGuessList(uid: Long?) {
        val map = HashMap<String,Any>()
        map.put("query_type", "unfinished")
        map.put("limit", 30)
        map.put("user_id", uid ?: 0L)
        map.put("cursor", 1)
        // Uses a different endpoint and item type than the liked and visited lists, because these
        // entries feed the test list adapter rather than a count.
        mPsycTestService.getMyGuessList(body = map)
            .compose(RxSchedulers.compose(this))
            ?.subscribe(object :BaseObserver<PageResponse<List<PsychologicalTestItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsychologicalTestItemBean>>) {
                    view?.onMyDataSuccess(data.items)
                }
            })
    }
}
