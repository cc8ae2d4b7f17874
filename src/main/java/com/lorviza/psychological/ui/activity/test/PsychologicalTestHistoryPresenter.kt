/*
 * Wraps the service calls for the history screen. Each method sends its request through the shared
 * scheduler transform bound to this presenter, then hands the successful payload to the attached
 * activity. The two guess-list requests differ only in query_type and read items from the page
 * response, while the report request reads psy_reports.
 */
package com.lorviza.psychological.ui.activity.test

import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class PsychologicalTestHistoryPresenter : BasePresenter<PsychologicalTestHistoryActivity>(){

    fun getMeforpsy(){
        mPsycTestService.getMeforpsy()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserver<MeforpsyBean>(this){
                    override fun onSuccess(data: MeforpsyBean) {
                        // view is null-checked, so a result that arrives with no attached view is
                        // dropped.
                        view?.onMedoepaySuccess(data)
                    }
                })
    }

    fun getReportList(uid: Long?){
        mPsycTestService.getReportList()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserver<PageResponse<List<PaperInfoBean.PsyReportDTO>>>(this){
                    override fun onSuccess(data: PageResponse<List<PaperInfoBean.PsyReportDTO>>) {
                        // The report list comes from psy_reports, not from items as in the guess
                        // lists.
                        view?.onDataSuccess(data.psy_reports)
                    }
                })
    }

    fun getLikeGuessList(uid: Long?){
        val map=HashMap<String,Any>()
        map["query_type"] = "liked"
        // Each request asks for cursor 1 with a limit of 30, and no later page is ever requested.
        map["limit"] = 30
        map["cursor"] = 1
        // A null uid is sent as 0.
        map["user_id"] = uid?:0L
        mPsycTestService.getGuessList(body = map)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserver<PageResponse<List<PaperInfoBean.PsyReportDTO>>>(this){
                    override fun onSuccess(data: PageResponse<List<PaperInfoBean.PsyReportDTO>>) {
                        view?.onDataSuccess(data.items)
                    }
                })
    }

    fun getLogGuessList(uid: Long?){
        val map=HashMap<String,Any>()
        // The body is the same as in getLikeGuessList except that query_type is "visited".
        map["query_type"] = "visited"
        map["limit"] = 30
        map["cursor"] = 1
        map["user_id"] = uid?:0L
        mPsycTestService.getGuessList(body = map)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserver<PageResponse<List<PaperInfoBean.PsyReportDTO>>>(this){
                    override fun onSuccess(data: PageResponse<List<PaperInfoBean.PsyReportDTO>>) {
                        view?.onDataSuccess(data.items)
                    }
                })
    }


}
