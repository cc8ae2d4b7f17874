/*
 * Turns each MainContract request into a MainBiz call and reports the outcome by posting an
 * EventBus event rather than calling the view, so screens must subscribe to those events. The view
 * is used only to switch a loading indicator on around some requests and off again in both
 * callbacks. setBiz must be called first, because no request is sent while biz is null. Methods
 * that use view!! need a non-null view; only the two-argument getUserInfo accepts a null one.
 * Every failure except in getEapBg posts the same event type with null or false data.
 */
package com.lorviza.psychological.ui.activity.main.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseBiz.Callback
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.RongInfoBean
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.life.event.PageEapBgSuccessEvent
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.contract.MainContract
import com.lorviza.psychological.ui.activity.main.event.AppUpdateEvent
import com.lorviza.psychological.ui.activity.main.event.LoginRongByTokenEvent
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.MessageTypeSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.UnReadMsgSuccessEvent
import com.lorviza.psychological.ui.activity.message.model.UnReadMsgModel
import com.lorviza.psychological.ui.activity.mine.event.MineEAPSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class MainPresenter @Inject constructor(val view: MainContract.View?) : MainContract.Presenter {


    /**
     * Assigned through setBiz and null until then; in that state every request sends nothing.
     */
    var biz: MainBiz? = null

    override fun setBiz(biz: BaseBiz?) {
        // A BaseBiz that is not a MainBiz throws ClassCastException here, while null is accepted.
        this.biz = biz as MainBiz?
    }

    override fun getMessageType() {
        // Loading is switched on before the call and off in both callbacks, so each path must end
        // with loading(false).
        view!!.loading(true)
        biz?.getMessageType(object : Callback<List<MessageTypeModel>> {
            override fun onSuccess(data: List<MessageTypeModel>?) {
                // The list may be null even on success, so receivers see null in both outcomes.
                EventBus.getDefault().post(MessageTypeSuccessEvent(data))
                view!!.loading(false)
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MessageTypeSuccessEvent(null))
                view!!.loading(false)
            }

        })
    }

    override fun getMessageList(type: String, currPage: Int, limit: Int) {
        view!!.loading(true)
        biz?.getMessageList(type, currPage, limit, object : Callback<List<MessageModel>> {
            override fun onSuccess(data: List<MessageModel>?) {
                // type and currPage travel with the list so receivers can tell, for example, page
                // 2 of one type from page 1 of another.
                EventBus.getDefault().post(MessageListSuccessEvent(type, currPage, data))
                view!!.loading(false)
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MessageListSuccessEvent(type, currPage, null))
                view!!.loading(false)
            }

        })
    }

    override fun getUserInfo(userId: String?) {
        view!!.loading(true)
        biz?.getUserInfo(userId, object : Callback<UserInfo?> {
            override fun onSuccess(data: UserInfo?) {
                // A null body on success posts nothing, unlike a failure, which posts a null-data
                // event; loading is cleared either way.
                data?.let {
                    // The "mainHome" tag is shared with getUserInfoByToken and the two-argument
                    // getUserInfo, so receivers cannot tell these three sources apart by tag.
                    EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", userId, data))
                }
                view!!.loading(false)

            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", userId, null))
                view!!.loading(false)

            }

        })
    }

    override fun getUserInfoByToken() {
        view!!.loading(true)
        biz?.getUserInfoByToken(object : Callback<UserInfo?> {
            override fun onSuccess(data: UserInfo?) {
                data?.let {
                    // No userId exists on this path, so null fills its slot in the event.
                    EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", null, data))
                }
                view!!.loading(false)

            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", null, null))
                view!!.loading(false)
            }

        })
    }

    override fun isUnreadMsg() {
        biz?.isUnreadMsg(object : Callback<UnReadMsgModel> {
            override fun onSuccess(data: UnReadMsgModel?) {
                // A null model becomes false, the same value posted on failure.
                EventBus.getDefault().post(UnReadMsgSuccessEvent(data?.isRead() ?: false))
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(UnReadMsgSuccessEvent(false))
            }

        })
    }

    override fun getRongToken() {
        biz?.getRongToken(object : Callback<RongInfoBean> {
            override fun onSuccess(data: RongInfoBean?) {
                // Posts whatever arrived, possibly null; a failure also posts null, so receivers
                // cannot tell the two cases apart.
                EventBus.getDefault().post(LoginRongByTokenEvent(data))
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(LoginRongByTokenEvent(null))
            }
        })
    }

    override fun getEapAuthentication() {
        biz?.getEapAuthentication(object : Callback<EapAuthenticationData> {
            override fun onSuccess(data: EapAuthenticationData?) {
                EventBus.getDefault().post(MineEAPSuccessEvent(data))
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MineEAPSuccessEvent(null))
            }
        })
    }

    override fun getEapBg() {
        view!!.loading(true)
        // The fifth entry of Constant.moduleTypeId is passed as the module type to request.
        biz?.getEapBg(Constant.moduleTypeId[4], object : Callback<List<BannerBean>> {
            override fun onSuccess(data: List<BannerBean>?) {
                // A null list becomes empty, so receivers of this event never get null.
                EventBus.getDefault().post(PageEapBgSuccessEvent(data ?: emptyList()))
                view!!.loading(false)
            }

            override fun onFailure(e: HttpThrowable?) {
                // Failure posts no PageEapBgSuccessEvent; only the loading flag is cleared.
                view!!.loading(false)
            }
        })
    }

    /**
     * With isLoad false the indicator is never switched on, but loading(false) still runs in both
     * callbacks. Unlike the override, this version posts even when the success body is null.
     */
    fun getUserInfo(userId: String?, isLoad: Boolean) {
        if (isLoad) {
            view!!.loading(true)
        }
        biz?.getUserInfo(userId, object : Callback<UserInfo?> {
            override fun onSuccess(data: UserInfo?) {
                EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", userId, data))

                // view?. lets this path run with a null view.
                view?.loading(false)

            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MineInfoSuccessEvent("mainHome", userId, null))

                view?.loading(false)
            }

        })
    }

    override fun getVersionInfo() {
        // No loading indicator here; the result reaches listeners only through AppUpdateEvent.
        biz?.getVersionInfo(object : Callback<VersionBean?> {
            override fun onSuccess(data: VersionBean?) {
                EventBus.getDefault().post(AppUpdateEvent(data))
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(AppUpdateEvent(null))
            }
        })
    }

    override fun getUserVlogList(currPage: Int, limit: Int, date: String?) {
        view!!.loading(true)
        biz?.getUserVlogList(currPage, limit, date, object : Callback<List<MultiFunctionModel>> {
            override fun onSuccess(data: List<MultiFunctionModel>?) {
                // The tag "uservlog_home", currPage and the constant 0 travel with the list so
                // receivers can match it to this request.
                EventBus.getDefault().post(MultiFunctionListSuccessEvent("uservlog_home", currPage, 0, data))
                view!!.loading(false)
            }

            override fun onFailure(e: HttpThrowable?) {
                EventBus.getDefault().post(MultiFunctionListSuccessEvent("uservlog_home", currPage, 0, null))
                view!!.loading(false)
            }

        })
    }


}
