/*
 * Wraps each message, group, comment, follow and user-profile request in an RxJava chain and
 * reports the outcome through a Callback. Every method takes the same path: it fetches the API
 * service from RetrofitLoginHelp.getSecretApi() and subscribes on the IO scheduler. It observes on
 * the Android main thread and passes the resulting subscriber to BaseBiz.addSubscribe. Inside the
 * anonymous BaseSubscribe, onSuccess casts the untyped payload to the type the Callback expects,
 * and onFailure forwards the HttpThrowable. The class keeps no state of its own, so each call
 * starts an independent request and any ordering between calls is up to the caller.
 */
package com.lorviza.psychological.ui.activity.message.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.hobby.model.DeleteGroupBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.message.model.ExpertUserModel
import com.lorviza.psychological.ui.activity.message.model.GroupInfoModel
import com.lorviza.psychological.ui.activity.message.model.GroupMemberModel
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.mine.model.DelCommentBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Declares no fields. Every method returns Unit, so results reach the caller only through the
 * supplied Callback, and each method bridges its arguments to exactly one API call.
 */
class MessageBiz : BaseBiz() {

    /**
     * 获取消息类型
     */
    fun getMessageType(callback: Callback<List<MessageTypeModel>>) {
        // The service is looked up again on every call rather than kept in a field.
        val apiService = RetrofitLoginHelp.getSecretApi()
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes both overrides run on the main thread, so callers can update views directly.
        // subscribeWith returns the BaseSubscribe object itself, and that object is what
        // addSubscribe receives.
        addSubscribe(apiService.getMessageType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<MessageTypeModel>?>>() {
                // obj is whatever BaseSubscribe delivers for a successful BaseResp. Its declared
                // type is Any, so its real type is fixed only by the cast below.
                override fun onSuccess(obj: Any) {
                    // Generic types are erased, so this cast checks only that obj is a List, not
                    // its element type. A list holding other objects would fail later, when an
                    // element is read. A null payload throws here, before the callback runs.
                    callback.onSuccess(obj as List<MessageTypeModel>)
                }

                // None of the first five methods calls super in onFailure, so the caller's
                // callback alone sees the error.
                override fun onFailure(httpThrowable: HttpThrowable) {
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * 获取消息列表
     */
    fun getMessageList(
        type: String,
        page: Int,
        limit: Int,
        callback: Callback<List<MessageModel>>
    ) {
        // type, page and limit are passed to the request without checks, so any bounds on page or
        // limit are left to the caller and the service.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(apiService.getMessageList(type = type, page = page, limit = limit)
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
     * 获取圈子详情
     */
    fun getGroupDetail(
        id: Int,
        code: String,
        callback: Callback<GroupInfoModel>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.getGroupDetail(id = id, code = code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<GroupInfoModel?>>() {
                    override fun onSuccess(obj: Any) {
                        // GroupInfoModel is not generic, so unlike the list casts above this cast
                        // is checked fully at run time.
                        callback.onSuccess(obj as GroupInfoModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Sends the group id wrapped in a DeleteGroupBean. The callback type is Any, so the payload is
     * handed on with no cast at all.
     */
    fun deleteGroup(
        id: Int,
        callback: Callback<Any>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.deleteGroup(bean = DeleteGroupBean(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * 圈子成员列表
     */
    fun getGroupMember(
        hobbyId: Int,
        page: Int,
        limit: Int,
        callback: Callback<List<GroupMemberModel>>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        // Same paging shape as getMessageList, keyed by hobbyId instead of a type string.
        addSubscribe(
            apiService.getGroupMember(hobbyId = hobbyId, page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<GroupMemberModel>?>>() {
                    override fun onSuccess(obj: Any) {
                        callback.onSuccess(obj as List<GroupMemberModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * 加入圈子
     */
    fun join(itemType: Int, itemId: Int, callback: Callback<Any>) {
        // join and quit have the same signature and differ only in the API method they call. Both
        // identify their target by itemType and itemId.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.join(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    // From here on, onSuccess takes Any? and onFailure takes HttpThrowable?, so
                    // these overrides accept null values.
                    override fun onSuccess(obj: Any?) {
                        // obj as Any throws when obj is null, so a success with no payload never
                        // reaches the callback. quit below passes obj through without a cast.
                        callback.onSuccess(obj as Any)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // super.onFailure runs first and the callback second, so whatever
                        // BaseSubscribe does on failure happens before the caller reacts.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 退出圈子
     */
    fun quit(itemType: Int, itemId: Int, callback: Callback<Any>) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.quit(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        // No cast here, so a null payload is passed to the callback as it is.
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 移除群成员
     */
    fun removeMember(
        bean: RemoveMemberBean,
        callback: Callback<Any>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        // The caller builds the RemoveMemberBean, and this method sends it unchanged.
        addSubscribe(
            apiService.removeMember(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as Any)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 消息已读
     */
    fun setReaded(
        bean: ReadBean,
        callback: Callback<Any>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        // The ReadBean is sent exactly as given. Nothing is added or checked here.
        addSubscribe(
            apiService.setReaded(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 圈子列表
     */
    fun getGroupList(
        type: String,
        page: Int,
        limit: Int,
        is_recommend: Int? = null,
        cate_id: Int? = null,
        search: String? = null,
        callback: Callback<List<HobbyModel>>
    ) {
        // The three filters default to null and are passed to getHobbyList unchanged. Because
        // callback comes after them, a caller that omits any filter must name it, as in
        // getGroupList(t, 1, 10, callback = cb).
        val apiService = RetrofitLoginHelp.getSecretApi()
        // The groups come from getHobbyList, which is why the list holds HobbyModel items.
        addSubscribe(
            apiService.getHobbyList(
                type = type,
                page = page,
                limit = limit,
                is_recommend = is_recommend,
                cate_id = cate_id,
                search = search
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<HobbyModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        // The nullable cast lets a null payload reach the callback as null instead
                        // of throwing. The element type is still unchecked.
                        callback.onSuccess(obj as List<HobbyModel>?)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 关注用户
     */
    fun followUser(type: Int, userId: String, isFollow: Int, callback: Callback<Double>) {
        // type, userId and isFollow are sent unchanged. The success payload must be a non-null
        // Double for the cast below to pass.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.followUser(type = type, userId = userId, isFollow = isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        // as does not convert numbers. A payload that arrives as an Integer, for
                        // example, fails this cast even though it holds a number.
                        callback.onSuccess(obj as Double)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 用户备注
     */
    fun setUserNoteName(bean: UserNoteNameBean, callback: Callback<Any>) {
        // The caller supplies the whole UserNoteNameBean, and the payload is passed on without a
        // cast.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.setUserNoteName(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 评论详情
     */
    fun getCommentInfo(
        commentId: Int,
        callback: Callback<CommentModel>
    ) {
        // Here BaseResp has a non-null type argument, CommentModel, unlike most methods in this
        // class. Type arguments are erased at run time, so this changes nothing about what
        // onSuccess receives.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.getCommentInfo(commentId = commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<CommentModel>>() {
                    override fun onSuccess(obj: Any?) {
                        // CommentModel is not generic, so the payload's type is fully checked
                        // here, and a null payload throws.
                        callback.onSuccess(obj as CommentModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 评论删除
     */
    fun delComment(
        itemId: Int,
        callback: Callback<Any>
    ) {
        // Only the comment id is needed, and it is wrapped in a DelCommentBean before sending.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.delComment(delCommentBean = DelCommentBean(itemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 点赞、取消点赞
     */
    fun sendPraise(item_type: Int, item_id: Int, is_praise: Int, callback: Callback<Double>) {
        // Same pattern as followUser: three values are sent unchanged and a non-null Double is
        // expected back.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.sendPraise(item_type = item_type, item_id = item_id, is_praise = is_praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as Double)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 添加评论
     */
    fun sendComment(bean: SendCommentBean, callback: Callback<Double>) {
        // sendComment posts a bean the caller built, while sendCommentReply below builds the same
        // bean type itself.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.sendComment(sendCommentBean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as Double)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 回复评论
     */
    fun sendCommentReply(
        item_type: Int,
        item_id: Int,
        content: String?,
        callback: Callback<Double>
    ) {
        // Only item_type, item_id and content are set. Any other property of SendCommentBean keeps
        // whatever its no-argument constructor gives it. The this. qualifier is required because
        // the parameters have the same names as the properties and would otherwise be the ones
        // resolved.
        val sendBean = SendCommentBean().apply {
            this.item_type = item_type
            this.item_id = item_id
            // content may be null and is stored as it is, with no trimming or empty check.
            this.content = content
        }
        val apiService = RetrofitLoginHelp.getSecretApi()
        // The request goes to sendCommentReply rather than sendComment, although both take a
        // SendCommentBean.
        addSubscribe(
            apiService.sendCommentReply(sendCommentBean = sendBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        // A null or non-Double payload throws here, the same as in sendComment.
                        callback.onSuccess(obj as Double)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 回复列表
     */
    fun getCommentReplyList(
        itemType: Int,
        itemId: Int,
        callback: Callback<List<CommentModel>>
    ) {
        val apiService = RetrofitLoginHelp.getSecretApi()
        // Replies are looked up by itemType and itemId alone. Unlike the other list calls in this
        // class, no page or limit is sent.
        addSubscribe(
            apiService.getCommentReplyList(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<CommentModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as List<CommentModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     * 获取专家用户信息
     */
    fun getExpertUserInfo(
        userId: String,
        callback: Callback<ExpertUserModel>
    ) {
        // Takes a userId string, like getUserInfo, but calls a different endpoint and expects an
        // ExpertUserModel in return.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.getExpertUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<ExpertUserModel>>() {
                    override fun onSuccess(obj: Any?) {
                        // A null payload throws here, so a missing expert never reaches the
                        // callback as a success.
                        callback.onSuccess(obj as ExpertUserModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(
        userId: String,
        callback: Callback<UserInfo?>
    ) {
        // The callback is typed Callback<UserInfo?>, so null is a valid success result for this
        // method.
        val apiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            apiService.getUserById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<UserInfo?>>() {
                    override fun onSuccess(obj: Any?) {
                        // This is the only method that checks for null before casting. A missing
                        // user arrives as onSuccess(null) rather than failing a cast, so callers
                        // must handle null on success.
                        if (obj != null)
                            callback.onSuccess(obj as UserInfo)
                        else
                            callback.onSuccess(null)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // As in the other later methods, BaseSubscribe's failure handling runs
                        // before the caller is told.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }
}
