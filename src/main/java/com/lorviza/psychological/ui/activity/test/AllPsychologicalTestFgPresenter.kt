/*
 * Fetches the test list for one type group and passes its items to the owning fragment's
 * onDataSuccess. The request goes through RxSchedulers.compose(this) before it is subscribed. Only
 * the success path is handled here; anything else is left to BaseObserver.
 */
package com.lorviza.psychological.ui.activity.test

import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class AllPsychologicalTestFgPresenter : BasePresenter<AllPsychologicalTestFragment>() {

    fun getGuessList(group_id: String?) {
        mPsycTestService.getGuessList(group_id = group_id)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<List<PsychologicalTestItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<List<PsychologicalTestItemBean>>) {
                    // The safe call drops the result when no fragment is attached.
                    view?.onDataSuccess(data.items)
                }
            })
    }


}
