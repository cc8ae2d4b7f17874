/*
 * Loads user vlog data for HomeFragment through the API service, and shows the view's loading
 * state around each request. getUserVlogList does not call the view with its page of results; it
 * posts them on the EventBus. getUservlogCount passes its result straight to the view's
 * loadUserVlogCount.
 */
package com.lorviza.psychological.ui.activity.main.x

import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.main.model.UservlogCountModel
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

import org.greenrobot.eventbus.EventBus

class HomePresenter : BasePresenter<HomeFragment>() {
    fun getUserVlogList(page: Int, limit: Int, date: String?) {
        view?.loadingStart()
        // The query is fixed to user_vlog posts grouped by month and ordered by createtime, and a
        // null date is sent as an empty string.
        mApiService.getVlogOrDynamicPostList(type = "user_vlog", page = page, limit = limit, date_type = "month", date = date ?: "", order = "createtime")
            .compose(RxSchedulers.compose(this))
            .subscribe(object :BaseObserverX<List<MultiFunctionModel>>(){
                override fun onSuccess(data: List<MultiFunctionModel>) {
                    view?.loadingEnd()
                    // Subscribers can tell this list apart by the uservlog_home tag and the page
                    // number carried in the event.
                    EventBus.getDefault().post(MultiFunctionListSuccessEvent("uservlog_home",page,0,data))
                }
                override fun onFailed(t: ResponseX<List<MultiFunctionModel>>) {
                    view?.loadingEnd()
                }
            })
    }

    fun getUservlogCount(type: String) {
        view?.loadingStart()
        mApiService.getUservlogCount(type = type)
            .compose(RxSchedulers.compose(this))
            .subscribe(object :BaseObserverX<UservlogCountModel>(){
                override fun onSuccess(data: UservlogCountModel) {
                    view?.loadingEnd()
                    view?.loadUserVlogCount(data)
                }
                // Unlike the failure path in getUserVlogList, this one also runs the base class's
                // onFailed before it clears the loading state.
                override fun onFailed(t: ResponseX<UservlogCountModel>) {
                    super.onFailed(t)
                    view?.loadingEnd()
                }
            })

    }
}
