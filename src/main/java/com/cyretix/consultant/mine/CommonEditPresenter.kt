/*
 * Sends user profile edits through mPsycTestService.editUserInfo. On a successful response it
 * tells the view, shows the response Message as a toast and closes the view. The three update
 * methods share one EditUserInfoReq, so a field set by an earlier call stays in the body sent by
 * later calls on the same presenter. Each request passes through RxSchedulers.compose(this) before
 * a BaseObserverX bound to this presenter subscribes.
 */
package com.cyretix.consultant.mine

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.req.EditUserInfoReq
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.user.x.CommonEditActivity

class CommonEditPresenter : BasePresenter<CommonEditActivity>() {
    /**
     * Lives as long as the presenter, and no method clears its fields between requests.
     */
    val reqBody = EditUserInfoReq()
    fun updateNickName(content: String) {
        reqBody.NickName = content
        mPsycTestService.editUserInfo(reqBody)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                // Left empty because the work happens in _onSuccess, which receives the whole
                // ResponseX including its Message.
                override fun onSuccess(data: Any) {

                }

                override fun _onSuccess(t: ResponseX<Any>) {
                    // Base handling runs first, then the view callback, the toast and finish.
                    super._onSuccess(t)
                    // Safe calls skip a missing view, but the toast below still shows.
                    view?.onEditNickNameSuccess(content)
                    ToastUtils.shortToast(t.Message)
                    view?.finish()
                }
            })
    }

    fun updateSexType(sex: Int) {
        reqBody.SexType = sex
        mPsycTestService.editUserInfo(reqBody)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {

                }

                override fun _onSuccess(t: ResponseX<Any>) {
                    super._onSuccess(t)
                    view?.onEditSexTypeSuccess(sex)
                    ToastUtils.shortToast(t.Message)
                    view?.finish()
                }
            })
    }

    fun updateDescription(content: String) {
        reqBody.Description = content
        mPsycTestService.editUserInfo(reqBody)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Any>(this) {
                override fun onSuccess(data: Any) {

                }

                override fun _onSuccess(t: ResponseX<Any>) {
                    super._onSuccess(t)
                    view?.onEditDescriptionSuccess(content)
                    ToastUtils.shortToast(t.Message)
                    view?.finish()
                }
            })

    }


}
