/*
 * Wraps the app's user-profile and social requests in callback-style methods. Most methods follow
 * the same path: build a call on the API from RetrofitLoginHelp, run it on the RxJava IO
 * scheduler, switch to the Android main thread, and register the subscriber with addSubscribe from
 * BaseBiz. Each BaseSubscribe subclass takes the value it is handed, casts it where a type is
 * expected, and passes it to the caller's Callback. On failure, each subclass first runs the base
 * handling and then forwards the HttpThrowable. The two upload methods add a step before the
 * request: images go through Luban compression, and the resulting file is sent as a multipart part
 * next to a token part.
 */
package com.lorviza.psychological.ui.activity.mine.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.model.HeadBgModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.mine.model.DelCommentBean
import com.lorviza.psychological.ui.activity.mine.model.MineQuestionStoryModel
import com.lorviza.psychological.ui.activity.mine.model.RemoveFansBean
import com.lorviza.psychological.ui.activity.mine.model.ReportBean
import com.lorviza.psychological.ui.activity.mine.model.ReportModel
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.mine.model.UserRecentlyModel
import com.lorviza.psychological.ui.activity.uservlog.model.DelectBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import com.lorviza.psychological.util.MediaFileUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Keeps no fields of its own. Each call starts an independent request, so several can be in flight
 * at once, and their callbacks arrive in the order the requests complete, not the order they were
 * made.
 */
class MineHomeBiz : BaseBiz() {
    /**
     * Fetches one user by id. A null userId is sent as an empty string rather than skipped, so a
     * request is made even without an id; for example, getUserInfo(null, cb) calls
     * getUserById("").
     */
    fun getUserInfo(userId: String?, callback: Callback<UserInfo?>) {
        // The API object is looked up on every call rather than kept in a field, so each request
        // uses whatever RetrofitLoginHelp returns at that moment.
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        // subscribeOn puts the network call on the IO scheduler, and observeOn delivers both
        // onSuccess and onFailure on the main thread, so the callback may update views directly.
        // The same chain is repeated in every request below.
        addSubscribe(
            secretApi.getUserById(userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<UserInfo?>?>() {
                        // The value is cast to UserInfo, not to BaseResp, so this subscriber
                        // treats what it receives as the payload already taken out of the response
                        // wrapper.
                        override fun onSuccess(obj: Any?) {
                            // A null payload is passed on as null instead of being cast, so
                            // callers of getUserInfo must handle a null UserInfo. A non-null value
                            // of another class fails the cast.
                            if (obj != null) {
                                callback.onSuccess(obj as UserInfo)
                            }else{
                                callback.onSuccess(null)
                            }
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            // The base handling always runs before the caller is told, and the
                            // same HttpThrowable, which may itself be null by its type, is then
                            // passed through unchanged.
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Unlike getUserInfo, this takes no id argument. Its null handling of the payload is the same:
     * null is forwarded as null.
     */
    fun getUserByToken(callback: Callback<UserInfo?>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().getUserByToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<UserInfo?>?>() {
                        override fun onSuccess(obj: Any?) {
                            if(obj != null){
                                callback.onSuccess(obj as UserInfo)
                            }else{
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
     * Fetches recent data for a user. A null userId becomes an empty string, as in getUserInfo.
     */
    fun getUserRecently(userId: String?, callback: Callback<UserRecentlyModel?>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserRecently(userId = userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<UserRecentlyModel>?>() {
                        override fun onSuccess(obj: Any?) {
                            // The cast here is to a non-null UserRecentlyModel, with no null
                            // branch, so a present payload is a precondition of this success path.
                            callback.onSuccess(obj as UserRecentlyModel)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Pages through a user's posts. type, page and limit are sent unchanged, is_anonymous may stay
     * null, and a null userId becomes an empty string, so getUserPostVlog("x", 1, 20, null, null,
     * cb) sends userId "" with is_anonymous null.
     */
    fun getUserPostVlog(
        type: String,
        page: Int,
        limit: Int,
        is_anonymous: Int?,
        userId: String?,
        callback: Callback<List<MultiFunctionModel>>
    ) {
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getUserPostVlog(type = type, page = page, limit = limit, is_anonymous = is_anonymous, userId = userId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        // The cast checks only that the payload is a List. Element types are
                        // erased at runtime, so a list holding another class passes here and fails
                        // only later, when an item is read as MultiFunctionModel. The same applies
                        // to every list cast below.
                        callback.onSuccess(obj as List<MultiFunctionModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * Pages through praised items of one type. No user id is sent, unlike getUserPostVlog and
     * getUserComment.
     */
    fun getUserPraiseVlog(type: String, page: Int, limit: Int, callback: Callback<List<MultiFunctionModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserPraiseVlog(type = type, page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<MultiFunctionModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Both type and userId fall back to empty strings when null, so this request is always made
     * with non-null values for them.
     */
    fun getUserComment(type: String?, page: Int, limit: Int, userId: String?, callback: Callback<List<MultiFunctionModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserComment(type = type ?: "", page = page, limit = limit, userId = userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<MultiFunctionModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Takes only paging arguments. The result is cast to a list as in getUserPostVlog.
     */
    fun getUserPraiseComment(page: Int, limit: Int, callback: Callback<List<MultiFunctionModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserPraiseComment(page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<MultiFunctionModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Wraps the id in a DelectBean and sends that object, rather than the bare id, to the API.
     */
    fun delete(id: Int, callback: Callback<Double>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.delete(bean = DelectBean(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
                        override fun onSuccess(obj: Any?) {
                            // The payload must be a Double at runtime. A boxed Integer or a null
                            // payload fails this cast, because Kotlin casts do not convert between
                            // number types. The same rule holds for followUser, removeFans,
                            // sendComment, sendCommentReply and sendPraise.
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
     * Wraps the item id in a DelCommentBean for the request.
     */
    fun delComment(itemId: Int, callback: Callback<Any>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.delComment(delCommentBean = DelCommentBean(itemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
                        override fun onSuccess(obj: Any?) {
                            // The payload is forwarded without any cast, so no type check happens
                            // here, and callers get whatever value the subscriber received.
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
     * Sends the caller's UpdateUserInfoBean as it is. The result is forwarded uncast, as in
     * delComment.
     */
    fun updateUserInfo(bean: UpdateUserInfoBean, callback: Callback<Any>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().updateUserInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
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
     * Pages through a user's story collection. A null userId is sent as an empty string.
     */
    fun getUserStoryCollection(page: Int, limit: Int,userId: String?, callback: Callback<List<StoryCollectionModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserStoryCollection(page = page, limit = limit, userId = userId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<StoryCollectionModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<StoryCollectionModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Unlike getUserFollowList and getUserFansList, a null userId or search is handed to the API
     * unchanged instead of being replaced with an empty string.
     */
    fun getUserFriendList(page: Int, limit: Int, userId: String?, search: String?, callback: Callback<List<UserModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserFriendList(page = page, limit = limit, userId = userId, search = search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<UserModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<UserModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Both userId and search fall back to empty strings, so a missing search term reaches the API
     * as "" rather than as null.
     */
    fun getUserFollowList(page: Int, limit: Int, userId: String?, search: String?, callback: Callback<List<UserModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserFollowList(page = page, limit = limit, userId = userId ?: "", search = search ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<UserModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<UserModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Handles its arguments the same way as getUserFollowList, but calls the fans endpoint; the
     * payload is again a list of UserModel.
     */
    fun getUserFansList(page: Int, limit: Int, userId: String?, search: String?, callback: Callback<List<UserModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserFansList(page = page, limit = limit, userId = userId ?: "", search = search ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<UserModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<UserModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Takes only paging arguments and returns ReportModel items, like getUserComplainedReport,
     * which calls a different endpoint.
     */
    fun getUserComplaintReport(page: Int, limit: Int, callback: Callback<List<ReportModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserComplaintReport(page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<ReportModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<ReportModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Fetches a single comment by id. The subscriber's payload type is not nullable, and the cast
     * requires a non-null CommentModel.
     */
    fun getCommentInfo(commentId:Int, callback: Callback<CommentModel>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getCommentInfo(commentId = commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<CommentModel>>() {
                        override fun onSuccess(obj: Any?) {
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
     * Same shape as getUserComplaintReport: the paging arguments and the ReportModel list cast are
     * the same, and only the endpoint differs.
     */
    fun getUserComplainedReport(page: Int, limit: Int, callback: Callback<List<ReportModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserComplainedReport(page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<ReportModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<ReportModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * type, userId and isFollow are sent unchanged. userId is non-null in this signature, so no
     * empty-string fallback is needed here.
     */
    fun followUser(type: Int, userId: String, isFollow: Int, callback: Callback<Double>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.followUser(type = type, userId = userId, isFollow = isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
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
     * Sends the caller's RemoveFansBean as the request body, then forwards a Double result under
     * the same cast rule as delete.
     */
    fun removeFans(@Body bean: RemoveFansBean, callback: Callback<Double>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.removeFans(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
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
     * Posts a SendCommentBean that the caller has already built. sendCommentReply builds its own
     * bean instead.
     */
    fun sendComment(bean: SendCommentBean,callback: Callback<Double>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.sendComment(sendCommentBean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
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
     * Builds the request body from three arguments. content may be null and is stored as given,
     * without a fallback.
     */
    fun sendCommentReply(item_type:Int,item_id:Int,content:String?,callback: Callback<Double>) {
        // Fields other than item_type, item_id and content keep whatever the no-argument
        // constructor sets.
        val bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        bean.content = content
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.sendCommentReply(sendCommentBean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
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
     * item_type, item_id and is_praise are passed to the API as separate arguments rather than
     * wrapped in a bean, as sendComment does.
     */
    fun sendPraise(item_type: Int,item_id: Int,is_praise: Int,callback: Callback<Double>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.sendPraise(item_type = item_type, item_id = item_id, is_praise = is_praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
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
     * Sends itemType and itemId. On success, the payload is forwarded without a cast.
     */
    fun share(itemType:Int,itemId:Int,callback: Callback<Any>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.share(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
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
     * Takes no arguments. The payload is cast to a non-null MineQuestionStoryModel.
     */
    fun getUserStatics(callback: Callback<MineQuestionStoryModel>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getUserStatics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<MineQuestionStoryModel>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as MineQuestionStoryModel)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Picks a path by the file kind that MediaFileUtil reports. Video files are uploaded as they
     * are, and images are compressed first. Any other path makes no request and never calls the
     * callback, with neither success nor failure.
     */
    fun uploadFile(filePath: String, callback: Callback<FileModel>) {
        // This File is used only for its name in the video branch. The image branch names the part
        // after the compressed file instead.
        val file = File(filePath)
        val type = "multipart/form-data".toMediaTypeOrNull()

        // The token is read once, before branching, and wrapped as its own part. Both branches
        // send this same tokenBody, and the image branch captures it in the listener.
        val token: String = AccountHelper.getToken()
        val tokenBody = RequestBody.create(type, token)
        // Video is checked first, so a path that both checks accept is uploaded without
        // compression.
        if (MediaFileUtil.isVideoFileType(filePath)) {
            val body = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                File(filePath)
            )
            // The form field is named "file" and carries the original file name, next to the body
            // that streams the file at filePath.
            val part =
                MultipartBody.Part.createFormData("file", file.name, body)
            val secretApi =
                RetrofitLoginHelp.getSecretApi()
            addSubscribe(
                secretApi.uploadFile(tokenBody = tokenBody, fileBody = part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : BaseSubscribe<BaseResp<FileModel>?>() {
                            override fun onSuccess(obj: Any?) {
                                callback.onSuccess(obj as FileModel)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable?) {
                                super.onFailure(httpThrowable)
                                // Callers of uploadFile can therefore get onFailure with an
                                // HttpThrowable from a request, or with null from a compression
                                // error, and can tell the two apart by null.
                                callback.onFailure(httpThrowable)
                            }
                        })
            )
        } else if (MediaFileUtil.isImageFileType(filePath)) {
            // The request is built only inside the compress listener, after Luban reports a
            // result, so nothing is sent for an image until compression has produced a file.
            Luban.with(MyApplication.context)
                .load(filePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        // A null compressed file ends the flow without calling the callback, with
                        // neither success nor failure.
                        if(file!=null) {
                            val body = RequestBody.create(
                                "multipart/form-data".toMediaTypeOrNull(),
                                file
                            )
                            // The part is named after the compressed file, so the name the server
                            // sees can differ from the one at filePath.
                            val part = MultipartBody.Part.createFormData("file", file.name, body)
                            // addSubscribe is called from the listener, so this subscription is
                            // registered only after compression has finished, not during the
                            // uploadFile call itself.
                            addSubscribe(
                                RetrofitLoginHelp.getSecretApi().uploadFile(tokenBody = tokenBody, fileBody = part)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(
                                        object : BaseSubscribe<BaseResp<FileModel>?>() {
                                            override fun onSuccess(obj: Any?) {
                                                callback.onSuccess(obj as FileModel)
                                            }

                                            override fun onFailure(httpThrowable: HttpThrowable?) {
                                                super.onFailure(httpThrowable)
                                                callback.onFailure(httpThrowable)
                                            }
                                        })
                            )
                        }
                    }

                    // A compression error shows a toast and reports a failure, with no
                    // HttpThrowable, to the callback.
                    override fun onError(e: Throwable?) {
                        ToastUtils.shortToast("图片压缩失败")
                        callback.onFailure(null)
                    }
                }).launch()
        }
    }

    /**
     * Unlike uploadFile, this always compresses with Luban without checking the file type, and
     * sends the result to a separate endpoint.
     */
    fun uploadHeadAndBgFile(filePath: String, callback: Callback<HeadBgModel>) {
        val type = "multipart/form-data".toMediaTypeOrNull()

        val token: String = AccountHelper.getToken()
        // As in uploadFile, the token part is built once, before compression, and captured by the
        // listener for later use.
        val tokenBody = RequestBody.create(type, token)
        Luban.with(MyApplication.context)
            .load(filePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    // A null compressed file again leaves the callback uncalled.
                    if(file!=null) {
                        val body = RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(),
                            file
                        )
                        val part = MultipartBody.Part.createFormData("file", file.name, body)
                        // The token and file parts are passed by position here, not by name as in
                        // uploadFile, so their order must match the API method's parameters.
                        addSubscribe(
                            RetrofitLoginHelp.getSecretApi().uploadHeadAndBgFile(tokenBody, part)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(
                                    object : BaseSubscribe<BaseResp<HeadBgModel>>() {
                                        override fun onSuccess(obj: Any?) {
                                            // A null payload is forwarded as null, as in
                                            // getUserInfo, so callers must handle a missing
                                            // HeadBgModel.
                                            if(obj!=null) {
                                                callback.onSuccess(obj as HeadBgModel)
                                            }else{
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
                }

                // As in uploadFile, a compression error shows a toast and reports a failure,
                // with no HttpThrowable, to the callback.
                override fun onError(e: Throwable?) {
                    ToastUtils.shortToast("图片压缩失败")
                    callback.onFailure(null)
                }
            }).launch()
    }
    /**
     * Fetches VariousTagModel items for the given type. As in getUserPostVlog, the list cast does
     * not check element types.
     */
    fun getBasicConfig(type: String, callback: Callback<List<VariousTagModel>>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getBasicConfig(type = type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<VariousTagModel>?>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as List<VariousTagModel>)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }

    /**
     * Sends a caller-built ReportBean. On success, the payload is passed on without a cast.
     */
    fun report(bean: ReportBean, callback: Callback<Any>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.report(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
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
     * Sends a caller-built UserNoteNameBean. The result is forwarded uncast, like the other update
     * calls.
     */
    fun setUserNoteName(bean: UserNoteNameBean, callback: Callback<Any>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.setUserNoteName(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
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
     * Delegates to the API's getHobbyList. is_recommend, cate_id and search default to null;
     * because callback comes after them, a caller that skips any default must pass callback by
     * name.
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
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getHobbyList(
                type = type,
                page = page,
                limit = limit,
                is_recommend = is_recommend,
                cate_id = cate_id,
                search = search
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<List<HobbyModel>?>?>() {
                        override fun onSuccess(obj: Any?) {
                            // The declared response allows a null list, and so does the callback.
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
     * Sends a RealNameBean and forwards the result uncast on success.
     */
    fun setRealName(bean: RealNameBean, callback: Callback<Any>) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.setRealName(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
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
     * Passes page, limit, search and onlyFavorites by position, so their order must match the API
     * method. search and onlyFavorites may be null and are not replaced.
     */
    fun getExpertShortListForApp(
        page: Int,
        limit: Int,
        search: String?,
        onlyFavorites: Boolean?,
        callback: Callback<PageBean<ConsultBean>>
    ) {
        val secretApi =
            RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            secretApi.getExpertShortListForApp(page, limit, search, onlyFavorites)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<PageBean<ConsultBean>>>() {
                        override fun onSuccess(obj: Any?) {
                            // A null payload is dropped: the callback gets neither onSuccess nor
                            // onFailure, so a caller must not wait for a reply in that case.
                            if (obj != null) {
                                // The cast checks only the PageBean class. The ConsultBean type
                                // argument is erased at runtime and is not checked here.
                                callback.onSuccess(obj as PageBean<ConsultBean>)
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
     * Sends the caller's ExpertFavoritesBean to the cancel endpoint.
     */
    fun cancelExpertFavorites(bean: ExpertFavoritesBean, callback: Callback<Any>) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi().cancelExpertFavorites(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Any?>>() {
                        override fun onSuccess(obj: Any?) {
                            // As in getExpertShortListForApp, a null payload produces no callback
                            // at all, and a non-null one is forwarded without a cast.
                            if (obj != null) {
                                callback.onSuccess(obj)
                            }
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }
}
