/*
 * Requests the list of test types and passes its items to the activity's onTypeDataSuccess. It
 * uses the same compose-then-subscribe chain as the fragment presenter, handling success only and
 * leaving the rest to BaseObserver.
 */
package com.lorviza.psychological.ui.activity.test

import com.lorviza.psychological.bean.PsychologicalTestTypeItemBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class AllPsychologicalTestPresenter : BasePresenter<AllPsychologicalTestActivity>() {

    private var page = 1


    fun getGuessTypeList() {
        mPsycTestService.getGuessTypeList()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<ArrayList<PsychologicalTestTypeItemBean>>>(this) {
                override fun onSuccess(data: PageResponse<ArrayList<PsychologicalTestTypeItemBean>>) {
                    // The items may be null, which the activity's nullable parameter accepts.
                    // Nothing is delivered if the activity is no longer attached.
                    view?.onTypeDataSuccess(data.items)
                }
            })
    }


}
