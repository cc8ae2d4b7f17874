/*
 * Wraps the requests of the main screen around the API object returned by
 * RetrofitLoginHelp.getSecretApi(). Every method builds a request, subscribes on the IO scheduler,
 * observes on the Android main thread, and registers the subscriber through addSubscribe inherited
 * from BaseBiz. Each BaseSubscribe receives its success value as Any and casts it to the payload
 * type named inside BaseResp before handing it to the caller's Callback. Failures are forwarded as
 * HttpThrowable. Some handlers first run BaseSubscribe's own onFailure, while others forward
 * directly, so the two groups behave differently on error.
 */
package com.lorviza.psychological.ui.activity.main.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.PsyTestTempTokenBean
import com.lorviza.psychological.bean.RongInfoBean
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.message.model.UnReadMsgModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainBiz : BaseBiz() {

    /**
     * Loads one page of "user_vlog" items grouped by month and ordered by createtime. A null date
     * is sent as an empty string, so getUserVlogList(1, 20, null, cb) requests page 1, 20 items,
     * with date "".
     */
    fun getUserVlogList(
        page: Int,
        limit: Int,
        date: String?,
        callback: Callback<List<MultiFunctionModel>>
    ) {
        // The leading API parameter keeps its default value, so the rest are passed by name
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getUserVlogList(
                    type = "user_vlog",
                    page = page,
                    limit = limit,
                    date_type = "month",
                    date = date ?: "",
                    order = "createtime"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        // The cast to a generic List is unchecked at runtime, so the element type
                        // is not verified here, only that the value is a List.
                        callback.onSuccess(obj as List<MultiFunctionModel>)
                    }

                    // Forwards the error without calling super.onFailure, so BaseSubscribe's own
                    // failure handling does not run for this request.
                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Asks for version data under the fixed key "Android_User" and passes the cast VersionBean to
     * the callback.
     */
    fun getVersionInfo(callback: Callback<VersionBean?>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getVersionInfo("Android_User")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<VersionBean>>() {
                    // The parameter is declared non-null Any here, unlike the Any? used by the
                    // vlog and user-info subscribers.
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as VersionBean)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Fetches the list of message categories. A failure goes straight to the callback without
     * super.onFailure.
     */
    fun getMessageType(callback: Callback<List<MessageTypeModel>>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getMessageType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<MessageTypeModel>?>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as List<MessageTypeModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Passes type, page and limit through unchanged, so paging is controlled entirely by the
     * caller.
     */
    fun getMessageList(type: String, page: Int, limit: Int, callback: Callback<List<MessageModel>>) {
        // The leading API parameter keeps its default value, so the rest are passed by name
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getMessageList(type = type, page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<MessageModel>?>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as List<MessageModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Looks up a user by id. A null userId is sent as an empty string instead of being rejected.
     */
    fun getUserInfo(userId: String?, callback: Callback<UserInfo?>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getUserById(userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UserInfo?>>() {
                    override fun onSuccess(obj: Any?) {
                        // A null payload is reported as a success carrying null, not as a failure,
                        // so callers of this Callback<UserInfo?> must handle a null user.
                        if (obj != null) {
                            callback.onSuccess(obj as UserInfo)
                        } else {
                            callback.onSuccess(null)
                        }
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // BaseSubscribe's own failure handling runs first, and only then is the
                        // caller's callback told.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Same flow as getUserInfo, but this method passes no id to the request and calls
     * getUserByToken instead.
     */
    fun getUserInfoByToken(callback: Callback<UserInfo?>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getUserByToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UserInfo?>>() {
                    override fun onSuccess(obj: Any?) {
                        // A null payload again becomes onSuccess(null) rather than onFailure.
                        if (obj != null) {
                            callback.onSuccess(obj as UserInfo)
                        } else {
                            callback.onSuccess(null)
                        }
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }


    /**
     * Checks for unread messages. The subscriber's type argument is a nullable BaseResp, unlike
     * the other methods.
     */
    fun isUnreadMsg(callback: Callback<UnReadMsgModel>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().isUnreadMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UnReadMsgModel>?>() {
                    override fun onSuccess(obj: Any?) {
                        // obj is Any? here but is cast to the non-null UnReadMsgModel before it
                        // reaches the callback.
                        callback.onSuccess(obj as UnReadMsgModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Requests the token data wrapped in RongInfoBean. On error, super.onFailure runs before the
     * callback.
     */
    fun getRongToken(callback: Callback<RongInfoBean>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getRongToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<RongInfoBean>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as RongInfoBean)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Fetches the EapAuthenticationData payload with no arguments and follows the same
     * super-then-callback failure order.
     */
    fun getEapAuthentication(callback: Callback<EapAuthenticationData>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getEapAuthentication()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<EapAuthenticationData>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as EapAuthenticationData)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Requests the PsyTestTempTokenBean payload. The call carries no arguments from this method.
     */
    fun getTempTokenByToken(callback: Callback<PsyTestTempTokenBean>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getTempTokenByToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<PsyTestTempTokenBean>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as PsyTestTempTokenBean)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * moduleTypeId defaults to an empty string and comes before callback, so a caller that leaves
     * it out must pass callback by name. The second request argument is always the first element
     * of Constant.FuncationTypeId.
     */
    fun getEapBg(moduleTypeId: String = "", callback: Callback<List<BannerBean>>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getModuleShortListByAppTypeIdAndFuncationTypeId(
                moduleTypeId,
                Constant.FuncationTypeId[0]
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<BannerBean>>>() {
                    override fun onSuccess(obj: Any?) {
                        // The unchecked cast yields the list of BannerBean entries that is handed
                        // to the caller.
                        callback.onSuccess(obj as List<BannerBean>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // Runs BaseSubscribe's own failure handling before notifying the callback,
                        // matching the order used by the user-info and token methods.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }
}
