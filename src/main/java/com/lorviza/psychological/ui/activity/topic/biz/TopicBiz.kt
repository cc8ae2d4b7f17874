/*
 * Wraps the topic, post, comment and membership endpoints of the secret API behind callback-style
 * methods for the UI. Each public method makes one Retrofit call, runs it on the RxJava io
 * scheduler, delivers the result on the Android main thread and passes the subscription to
 * addSubscribe, which the class inherits from BaseBiz. Every response goes through a
 * BaseSubscribe. Its onSuccess casts the untyped payload to the method's result type, and its
 * onFailure runs the base handling before forwarding the HttpThrowable. TopicBiz declares no
 * fields of its own, so its methods can be called in any order. uploadFile is the only method that
 * chooses between request paths.
 */
package com.lorviza.psychological.ui.activity.topic.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.http.throwable.ThrowableHandler
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.topic.model.AddTopicBean
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.model.MemberModel
import com.lorviza.psychological.ui.activity.topic.model.PostTopBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.topic.model.TopicRecentlyModel
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.util.MediaFileUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Holds no state of its own. Each method builds a request from its arguments and reports back only
 * through the Callback it was given.
 */
class TopicBiz : BaseBiz() {

    /**
     * Null filters other than search are passed to the API as null. The API call decides whether a
     * null filter is left out of the request.
     */
    fun getTopicList(type: String, page: Int, limit: Int, is_recommend: Int?, cate_id: Int?, search: String?, callback: Callback<List<TopicModel>>) {
        // A null search is sent as an empty string rather than null, so the search argument always
        // reaches the API with a value.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getTopicList(type = type, page = page, limit = limit, is_recommend = is_recommend, cate_id = cate_id, search = search ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<TopicModel>?>>() {
                // The payload arrives as Any? and is cast to the list type. Generic element types
                // are erased at runtime, so only the List itself is checked here, and a wrong
                // element type would surface later when an item is read.
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<TopicModel>)
                }

                // super.onFailure runs first, so BaseSubscribe's own failure handling happens
                // before the caller sees the error. The same order is kept in every request below.
                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Fetches the categories for one type string. It uses the same io-to-main-thread pipeline and
     * list cast as getTopicList.
     */
    fun getCategoryList(type: String, callback: Callback<List<CategoryModel>>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getCategoryList(type = type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<CategoryModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<CategoryModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Loads one topic by id. The response type parameter here is BaseResp<TopicDetailModel>?, and
     * the payload is cast to a non-null TopicDetailModel before it reaches the callback.
     */
    fun getTopicDetail(id: Int, callback: Callback<TopicDetailModel>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getTopicDetail(id = id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<TopicDetailModel>?>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as TopicDetailModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Lists posts with optional ordering, topic, top-flag and status filters. Each nullable filter
     * is passed through unchanged.
     */
    fun getMultiFunctionList(type: String, page: Int, limit: Int, order: String?, topicId: Int?, isTop: Int?, status: Int?, callback: Callback<List<MultiFunctionModel>>) {
        // date_type is always "all". Only type,
        // paging, order, topic, top flag and status vary between calls.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getMultiFunctionList(type = type, page = page, limit = limit, date_type = "all", order = order, topicId = topicId, isTop = isTop, status = status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<MultiFunctionModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Uploads one local file together with the account token and reports the server's FileModel. A
     * path that is neither a video nor an image, as judged by MediaFileUtil, sends no request and
     * never calls the callback.
     */
    fun uploadFile(filePath: String, callback: Callback<FileModel>) {
        // Used only for its name in the video branch. The image branch names the part after the
        // compressed file instead.
        var imageFile = File(filePath)
        // The token is read once, before branching, and wrapped as a multipart text body. Both
        // upload paths send this same body alongside the file part.
        var type = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), AccountHelper.getToken())
        // 上传的是视频
        if (MediaFileUtil.isVideoFileType(filePath!!)) {
            // Video bytes are streamed from the original path with no compression step, so the
            // request starts immediately.
            var requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(filePath!!))
            // The form field name "file" and the file name are what the multipart request carries.
            // For a path like /x/clip.mp4, the part's file name is clip.mp4.
            var body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
            // Same subscription pattern as the other requests. The resulting FileModel is handed
            // to the callback on the main thread.
            addSubscribe(RetrofitLoginHelp.getSecretApi().uploadFile(tokenBody = type, fileBody = body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                    override fun onSuccess(obj: Any?
                    ) {
                        callback.onSuccess(obj as FileModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
            )
        }
        // 上传的是图片
        else if (MediaFileUtil.isImageFileType(filePath!!)) {
            // Image uploads are deferred. Luban compresses the file asynchronously after launch(),
            // and the network request is only built inside the compress listener. This means
            // uploadFile returns before any request exists for images.
            Luban.with(MyApplication.context)
                .load(filePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // Runs once Luban finishes. The compressed file, not the original path, is
                    // what gets uploaded.
                    override fun onSuccess(file: File?) {
                        // If Luban reports a null file, nothing is uploaded and the callback is
                        // not invoked.
                        file?.let {
                            // Wraps the compressed file with the same multipart media type used
                            // for videos.
                            var requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                            // The part takes the compressed file's name, which can differ from the
                            // original image's name.
                            var body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                            // The token body created before compression is reused here. The
                            // subscription is registered through addSubscribe only at this point,
                            // after compression.
                            addSubscribe(RetrofitLoginHelp.getSecretApi().uploadFile(tokenBody = type, fileBody = body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                                    override fun onSuccess(obj: Any?
                                    ) {
                                        callback.onSuccess(obj as FileModel)
                                    }

                                    override fun onFailure(httpThrowable: HttpThrowable) {
                                        super.onFailure(httpThrowable)
                                        callback.onFailure(httpThrowable)
                                    }
                                })
                            )
                        }
                    }

                    // A compression failure shows a toast and reports a failure to the callback.
                    override fun onError(e: Throwable?) {
                        ToastUtils.shortToast("图片压缩失败")
                        // The compression error is wrapped as an HttpThrowable with
                        // ThrowableHandler.UNKNOWN, so callers handle it through the same
                        // onFailure path as network errors. The original Throwable is kept as its
                        // cause.
                        callback.onFailure(HttpThrowable(ThrowableHandler.UNKNOWN, "图片压缩失败", e))
                    }

                }).launch()
        }
    }

    /**
     * Creates a post through the addMultiFunction endpoint and reports a Double payload. Because
     * the cast targets a non-null Double, the response must carry a value.
     */
    fun addTopicPost(addBean: AddMultiFunctionBean, callback: Callback<Double>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().addMultiFunction(bean = addBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Fetches the recent-activity model for one topic id and delivers it as a single object.
     */
    fun getTopicRecentlyData(topicId: Int, callback: Callback<TopicRecentlyModel>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getTopicRecentlyData(topicId = topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<TopicRecentlyModel>?>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as TopicRecentlyModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Sends the edited topic bean as is. The callback receives the Double payload from the
     * response.
     */
    fun editTopic(bean: EditTopicBean, callback: Callback<Double>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().editTopic(bean = bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Creates a topic from the bean. It uses the same Double-result pattern as editTopic and
     * addTopicPost.
     */
    fun addTopic(addTopicBean: AddTopicBean, callback: Callback<Double>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().addTopic(addTopicBean = addTopicBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Reuses the multi-function details endpoint to load one topic post by id.
     */
    fun getTopicPostDetail(id: Int, callback: Callback<MultiFunctionDetailsModel>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getMultiFunctionDetails(id = id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<MultiFunctionDetailsModel>?>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as MultiFunctionDetailsModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    fun sendComment(item_type: Int, item_id: Int, content: String?, callback: Callback<Double>) {
        // The request body is assembled here from the three arguments. A null content is stored in
        // the bean unchanged.
        var bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        bean.content = content
        addSubscribe(RetrofitLoginHelp.getSecretApi().sendComment(sendCommentBean = bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Builds exactly the same SendCommentBean as sendComment. Only the endpoint differs, so
     * item_type and item_id decide what the reply attaches to.
     */
    fun sendCommentReply(item_type: Int, item_id: Int, content: String?, callback: Callback<Double>) {
        var bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        bean.content = content
        // Posts to sendCommentReply rather than sendComment. Everything else, including the Double
        // cast, matches sendComment.
        addSubscribe(RetrofitLoginHelp.getSecretApi().sendCommentReply(sendCommentBean = bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    /**
     * Sends the praise state as a plain is_praise integer together with the item's type and id,
     * with no request bean.
     */
    fun sendPraise(item_type: Int, item_id: Int, is_praise: Int, callback: Callback<Double>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().sendPraise(item_type = item_type, item_id = item_id, is_praise = is_praise)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 修改置顶状态
    fun setPostTop(bean: PostTopBean, callback: Callback<Double>) {
        // Takes a prepared PostTopBean and forwards the Double payload. The bean's fields decide
        // which post changes and to what state.
        addSubscribe(RetrofitLoginHelp.getSecretApi().setPostTop(bean = bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 获取回复列表--对评论
    fun getCommentReplyList(itemType: Int, itemId: Int, callback: Callback<List<CommentModel>>) {
        // Looks replies up by item type and id and returns the whole list in one call, with no
        // page or limit arguments.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getCommentReplyList(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<CommentModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<CommentModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 关注用户
    fun followUser(type: Int, userId: String, isFollow: Int, callback: Callback<Double>) {
        // userId is a String, unlike the Int ids used elsewhere in this class. isFollow is passed
        // through as an integer flag.
        addSubscribe(RetrofitLoginHelp.getSecretApi().followUser(type = type, userId = userId, isFollow = isFollow)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 获取群成员
    fun getMemberList(topicId: Int, page: Int, limit: Int, callback: Callback<List<MemberModel>>) {
        // Pages through a topic's members. page and limit are forwarded directly, so the caller
        // keeps track of the paging.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getMemberList(topicId = topicId, page = page, limit = limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<MemberModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<MemberModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 移出群成员
    fun removeMember(bean: RemoveMemberBean, callback: Callback<Any>) {
        // Callback<Any> is used because the payload type is not modelled here. The caller only
        // learns whether the removal succeeded.
        addSubscribe(RetrofitLoginHelp.getSecretApi().removeMember(bean = bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                override fun onSuccess(obj: Any?) {
                    // The cast to non-null Any requires the response to carry some payload before
                    // the callback is called.
                    callback.onSuccess(obj as Any)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 浏览话题
    fun topicView(itemType: Int, itemId: Int, callback: Callback<Double>) {
        // Records a view of an item and forwards the Double payload. It shares its itemType and
        // itemId signature with join and quit.
        addSubscribe(RetrofitLoginHelp.getSecretApi().topicView(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Double)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 加入话题
    fun join(itemType: Int, itemId: Int, callback: Callback<Any>) {
        // Joins the item named by itemType and itemId. It uses the same untyped Any result as
        // removeMember.
        addSubscribe(RetrofitLoginHelp.getSecretApi().join(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Any)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }


    // 退出话题
    fun quit(itemType: Int, itemId: Int, callback: Callback<Any>) {
        // Mirrors join with the quit endpoint. The success payload is again cast to non-null Any.
        addSubscribe(RetrofitLoginHelp.getSecretApi().quit(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as Any)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

    // 获取被评论信息，针对回复
    fun getCommentInfo(commentId: Int, callback: Callback<CommentModel>) {
        // Fetches a single comment by id and delivers it as a CommentModel cast from the payload.
        addSubscribe(RetrofitLoginHelp.getSecretApi().getCommentInfo(commentId = commentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<CommentModel>?>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as CommentModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            })
        )
    }

}
