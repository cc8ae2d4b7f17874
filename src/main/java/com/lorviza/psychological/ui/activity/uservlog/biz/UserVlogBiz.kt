/*
 * Wraps the app's remote API for user vlogs: loading one vlog or the vlog list, posting comments
 * and replies, praising, following a user, reading comment info and basic config, adding and
 * deleting vlogs, and uploading a media file. Each network method builds its request through
 * RetrofitLoginHelp.getSecretApi(), runs it on the RxJava io scheduler, delivers the result on the
 * Android main thread and registers the subscriber with addSubscribe from BaseBiz. Results reach
 * the caller through a BaseBiz.Callback: on success the payload is cast from Any? to the
 * callback's type, and on a request failure BaseSubscribe's own onFailure runs before the
 * HttpThrowable is passed on. Image uploads go through Luban compression before the request.
 * getContentUri is a synchronous MediaStore lookup that makes no network call.
 */
package com.lorviza.psychological.ui.activity.uservlog.biz

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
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
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.DelectBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import com.lorviza.psychological.util.MediaFileUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Declares no fields of its own, so calls do not depend on each other; the only shared piece is
 * whatever addSubscribe keeps in BaseBiz.
 */
class UserVlogBiz : BaseBiz() {

    /**
     * 根据ID获取用户vlog信息
     */
    fun getUserVlogDetails(id: Int, callback: BaseBiz.Callback<MultiFunctionDetailsModel>) {
        // Every request method follows this template: subscribeOn(io) keeps the network call off
        // the main thread, and observeOn(mainThread) makes onSuccess and onFailure run on the main
        // thread, so callbacks may touch views. subscribeWith returns the subscriber itself, and
        // that is what addSubscribe receives.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getMultiFunctionDetails(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<MultiFunctionDetailsModel>>() {
                    override fun onSuccess(obj: Any?) {
                        // obj arrives as Any?, and the cast narrows it to
                        // MultiFunctionDetailsModel; if obj is null or of another type, the cast
                        // throws inside onSuccess instead of reaching the callback.
                        callback.onSuccess(obj as MultiFunctionDetailsModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        // The base class handler runs first, then the same HttpThrowable is
                        // forwarded, so the caller sees the failure after BaseSubscribe has dealt
                        // with it.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }

                })
        )
    }

    /**
     *评论
     */
    fun sendComment(
        item_type: Int,
        item_id: Int,
        content: String?,
        callback: BaseBiz.Callback<Double>
    ) {
        // sendComment and sendCommentReply fill a SendCommentBean from the same three arguments in
        // the same way; only the API method they call differs.
        val sendCommentBean = SendCommentBean()
        sendCommentBean.item_type = item_type
        sendCommentBean.item_id = item_id
        sendCommentBean.content = content

        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .sendComment(sendCommentBean = sendCommentBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        // This call and the other Double-returning calls below all cast the
                        // payload the same way, so a null or non-Double payload throws here.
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
     *评论回复
     */
    fun sendCommentReply(
        item_type: Int,
        item_id: Int,
        content: String?,
        callback: BaseBiz.Callback<Double>
    ) {
        val sendCommentBean = SendCommentBean()
        sendCommentBean.item_type = item_type
        sendCommentBean.item_id = item_id
        sendCommentBean.content = content
        // The body is identical to the one sendComment sends; choosing reply or top-level comment
        // depends only on this API method.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .sendCommentReply(sendCommentBean = sendCommentBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<Double?>>() {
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
     * 点赞
     */
    fun sendPraise(
        item_type: Int,
        item_id: Int,
        is_praise: Int,
        callback: BaseBiz.Callback<Double>
    ) {
        // is_praise is sent unchanged, and nothing here records the current praise state, so the
        // caller decides whether the request sets or clears it.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .sendPraise(
                    item_type = item_type,
                    item_id = item_id,
                    is_praise = is_praise
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<Double?>>() {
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

    /*****获取评论或回复列表*****/
    fun getCommentReplyList(
        itemType: Int,
        itemId: Int,
        callback: Callback<List<CommentModel>>
    ) {

        // The cast to List<CommentModel> is unchecked: at runtime only the List type is verified,
        // and element types are checked when the caller reads an item.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getCommentReplyList(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<List<CommentModel>?>>() {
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

    /**关注用户**/
    fun followUser(
        type: Int,
        userId: String,
        isFollow: Int,
        callback: Callback<Double>
    ) {
        // All three values are sent as given; unlike the numeric ids in the other methods, userId
        // is a String.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .followUser(type = type, userId = userId, isFollow = isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<Double?>>() {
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
     * Fetches one comment by its id and hands the result to the callback as a CommentModel, with
     * the same non-null cast as the other single-object calls.
     */
    fun getCommentInfo(
        commentId: Int,
        callback: Callback<CommentModel>
    ) {
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getCommentInfo(commentId = commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<CommentModel>>() {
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

    /*****获取基础配置信息*****/
    fun getBasicConfig(
        type: String,
        callback: Callback<List<VariousTagModel>>
    ) {
        // type is the only request value; as in getCommentReplyList, the list cast checks just the
        // List type and not its elements.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getBasicConfig(type = type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<List<VariousTagModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as List<VariousTagModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /*****添加用户vlog*****/
    fun addUserVlog(
        addUserVlogBean: AddMultiFunctionBean,
        callback: Callback<Double>
    ) {
        // The caller-built AddMultiFunctionBean is sent as is; this method sets none of its
        // fields.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .addMultiFunction(bean = addUserVlogBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<Double?>>() {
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

    /*****上传文件*****/
    fun uploadFile(filePath: String, callback: Callback<FileModel>) {

        // Only paths that MediaFileUtil classifies as video or image are uploaded; for any other
        // path no request is made and the callback is never called.
        val file = File(filePath)

        // The token becomes its own form-data body, read once from AccountHelper.getToken() here
        // and reused by both branches, including the image upload that starts later after
        // compression.
        val requestFile = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            AccountHelper.getToken()
        )

        //判断是否是视频还是图片
        if (MediaFileUtil.isVideoFileType(filePath)) {
            //创建MediaType
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            //创建RequestBody
            val body1 = RequestBody.create(mediaType, File(filePath))
            //创建MultipartBody.Part
            val part = MultipartBody.Part.createFormData("file", file.name, body1)

            // Videos are uploaded without compression: the whole file is the body of a part named
            // "file" carrying the file's own name, sent next to the token body.
            addSubscribe(
                RetrofitLoginHelp.getSecretApi()
                    .uploadFile(tokenBody = requestFile, fileBody = part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object :
                        BaseSubscribe<BaseResp<FileModel>>() {
                        override fun onSuccess(obj: Any?) {
                            callback.onSuccess(obj as FileModel)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
            )
        } else if (MediaFileUtil.isImageFileType(filePath)) {
            // Compression is asynchronous, so uploadFile returns before any image request exists;
            // that request is registered with addSubscribe only from inside the compression
            // callback.
            Luban.with(MyApplication.context)
                .load(filePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {
                        // If Luban reports success with a null file, nothing is uploaded and the
                        // callback is not called. The part takes the compressed file's name, which
                        // can differ from the name in filePath.
                        if (file != null) {
                            //创建MediaType
                            val mediaType = "multipart/form-data".toMediaTypeOrNull()
                            //创建RequestBody
                            val body1 = RequestBody.create(mediaType, file)
                            //创建MultipartBody.Part
                            val part = MultipartBody.Part.createFormData("file", file.name, body1)

                            addSubscribe(
                                RetrofitLoginHelp.getSecretApi()
                                    .uploadFile(tokenBody = requestFile, fileBody = part)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object :
                                        BaseSubscribe<BaseResp<FileModel>>() {
                                        override fun onSuccess(obj: Any?) {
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

                    // Nothing needs to happen when compression begins.
                    override fun onStart() {

                    }

                    // A compression error shows a toast and reports a failure to the callback.
                    override fun onError(e: Throwable?) {
                        ToastUtils.shortToast("图片压缩失败")
                        // The compression error is wrapped as an HttpThrowable with code UNKNOWN
                        // and e as its cause, so callers receive it through the same onFailure
                        // path as request failures.
                        callback.onFailure(HttpThrowable(ThrowableHandler.UNKNOWN, "图片压缩失败", e))
                    }
                }).launch()

        }


    }

    /**
     * 查询图片在媒体库中的Uri，查不到且文件存在时插入媒体库
     */
    fun getContentUri(
        context: Context,
        file: File
    ): Uri? {
        // The query compares the DATA column to this absolute path exactly, so the lookup matches
        // only if the stored path is the same string.
        val filePath = file.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath),
            null
        )
        // use closes the cursor on every branch, including the insert, and also accepts a null
        // cursor, which then leads to the else branch like an empty result.
        return cursor.use { if (cursor != null && cursor.moveToFirst()) {
            // The index is looked up by MediaColumns._ID, which names the same "_id" column that
            // the projection requested through Images.Media._ID.
            val id =
                cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "$id")
        } else {
            // When no row matches, a new entry is inserted only if the file is on disk, and
            // insert's result (which may be null) is returned; a missing file returns null with
            // nothing inserted.
            if (file.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            } else {
                null
            }
        } }
    }

    /***获取用户vlog列表***/
    fun getAllUserVlogList(
        page: Int,
        limit: Int,
        callback: Callback<List<MultiFunctionModel>>
    ) {
        // The list is fixed to user_vlog items with date_type "all" and ordered by createtime, with
        // isTop 0 and status 1. search is left null. Only page and limit
        // come from the caller.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .getMultiFunctionList(
                    type = "user_vlog",
                    page = page,
                    limit = limit,
                    date_type = "all",
                    search = null,
                    order = "createtime",
                    isTop = 0,
                    status = 1
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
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

    /***删除个人vlog***/
    fun delete(id: Int, callback: Callback<Double>) {
        // The id goes in the request body wrapped in a DelectBean, not as a query value as in
        // getUserVlogDetails.
        addSubscribe(
            RetrofitLoginHelp.getSecretApi()
                .delete(bean = DelectBean(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseSubscribe<BaseResp<Double?>>() {
                        override fun onSuccess(obj: Any?) {
                            // As with the other Double results, the value is passed through
                            // without being checked, so any meaning given to it is left to the
                            // callback.
                            callback.onSuccess(obj as Double)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
        )
    }
}
