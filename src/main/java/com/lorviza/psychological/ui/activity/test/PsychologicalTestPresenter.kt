/*
 * Presenter for the psychological test screen. It sends four separate requests through
 * mPsycTestService and passes each successful result to the attached view. Every request follows
 * the same chain: compose(RxSchedulers.compose(this)), then a subscription with an observer bound
 * to this presenter, whose onSuccess forwards the data through view?, so nothing is delivered
 * while view is null. The banner request uses BaseObserverX with a plain list. The others use
 * BaseObserver with a PageResponse and pass on only its items. The methods share no state beyond
 * the inherited view and service, and no call order is required between them.
 */
package com.lorviza.psychological.ui.activity.test

import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.PsychologicalTestTypeItemBean
import com.lorviza.psychological.common.api.BaseObserver
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponse
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.coom.Constant

class PsychologicalTestPresenter : BasePresenter<PsychologicalTestActivity>() {

    /**
     * 获取banner
     */
    fun getModuleShortListByAppTypeIdAndFuncationTypeId(moduleTypeId: String = "") {
        // The function type id is always the first entry of Constant.FuncationTypeId; only the
        // module type id varies per call.
        mPsycTestService.getModuleShortListByAppTypeIdAndFuncationTypeId(
            moduleTypeId = moduleTypeId,
            funcationTypeId = Constant.FuncationTypeId[0])
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<BannerBean>>(this@PsychologicalTestPresenter) {

                override fun onSuccess(data: MutableList<BannerBean>) {
                    this@PsychologicalTestPresenter.view?.onBannerSuccess(data)
                }

            })
    }

    /**
     * 获取猜你喜欢数据
     */
    fun getGuessList(isRefresh: Boolean) {
        mPsycTestService.getGuessList()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<List<PsychologicalTestItemBean>>>(this@PsychologicalTestPresenter) {

                override fun onSuccess(data: PageResponse<List<PsychologicalTestItemBean>>) {
                    // isRefresh is captured by this observer and returned to the view unchanged
                    // alongside the page items.
                    this@PsychologicalTestPresenter.view?.onDataSuccess(data.items, isRefresh)
                }

            })
    }

    /**
     * 获取测评所有的类型
     */
    fun getGuessTypeList(isStartAct: Boolean = false) {
        mPsycTestService.getGuessTypeList()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<ArrayList<PsychologicalTestTypeItemBean>>>(this@PsychologicalTestPresenter) {

                override fun onSuccess(data: PageResponse<ArrayList<PsychologicalTestTypeItemBean>>) {
                    // isStartAct is echoed back with a fixed 0 as the third argument.
                    this@PsychologicalTestPresenter.view?.onTypeDataSuccess(data.items, isStartAct, 0)
                }

            })
    }
    /**
     * 获取测评分类菜单
     */
    fun getGuessTypeMenu() {
        // Same response type as getGuessTypeList, but the items go to onTypeMenuSuccess with no
        // extra flags.
        mPsycTestService.getGuessTypeMenu().compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserver<PageResponse<ArrayList<PsychologicalTestTypeItemBean>>>(this@PsychologicalTestPresenter) {

                override fun onSuccess(data: PageResponse<ArrayList<PsychologicalTestTypeItemBean>>) {
                    this@PsychologicalTestPresenter.view?.onTypeMenuSuccess(data.items)
                }
            })

    }

}
