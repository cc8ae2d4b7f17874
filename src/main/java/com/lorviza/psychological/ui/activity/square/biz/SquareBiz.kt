/*
 * Wraps the secret API's square, topic, comment, praise, follow, user-search and upload endpoints
 * as callback-style calls for the UI layer. Each public method builds one request, often turning
 * loose arguments into a request bean or adding fixed query values. It then unwraps the BaseResp
 * payload by casting it to the type that the caller's BaseBiz.Callback expects. On failure the
 * subscriber's inherited onFailure runs first, and then the same HttpThrowable goes to the
 * callback. uploadFile is the only method that branches: videos are uploaded as they are, while
 * images are first compressed by Luban and uploaded from its success listener.
 */
package com.lorviza.psychological.ui.activity.square.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.http.throwable.ThrowableHandler
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.mine.model.DelCommentBean
import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.DelectBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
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
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Every method follows one pattern. It takes the secret API from RetrofitLoginHelp, subscribes on the
 * io scheduler and observes on the Android main thread, so callbacks can touch views. It then
 * hands the subscription to addSubscribe.
 */
class SquareBiz : BaseBiz() {
    /**
     * Loads one multi-function item by id. The payload reaches onSuccess typed as Any? and becomes
     * a MultiFunctionDetailsModel only through the cast below.
     */
    fun getUserVlogDetails(id: Int, callback: BaseBiz.Callback<MultiFunctionDetailsModel>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getMultiFunctionDetails(id = id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<MultiFunctionDetailsModel>?>() {
                override fun onSuccess(obj: Any?) {
                    // The cast is the only check on the payload's type. A payload of any other
                    // type, or null, throws here and never reaches callback. The same holds for
                    // every non-list cast in this class.
                    callback.onSuccess(obj as MultiFunctionDetailsModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    // The inherited handler runs before the caller is told, so whatever
                    // BaseSubscribe does on failure has already happened when callback.onFailure
                    // fires. Every method here keeps this order.
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }

            }))
    }

    /**
     * Works like getUserVlogDetails but calls the getCommonDetail endpoint, and the callback
     * receives a CommonDetailModel.
     */
    fun getCommonDetail(id: Int, callback: BaseBiz.Callback<CommonDetailModel>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getCommonDetail(id = id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<CommonDetailModel>?>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as CommonDetailModel)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }

            }))
    }

    /**
     * Works like getUserVlogDetails but calls the getTopicDetail endpoint, and the callback
     * receives a TopicDetailModel.
     */
    fun getTopicDetail(id: Int, callback: BaseBiz.Callback<TopicDetailModel>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getTopicDetail(id = id)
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

            }))
    }

    /**
     * Sends a SendCommentBean that the caller builds in full. The result is read as a Double, so
     * the callback gets a number, not a comment model.
     */
    fun sendComment(bean: SendCommentBean, callback: BaseBiz.Callback<Double>) {
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.sendComment(sendCommentBean = bean)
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

            }))
    }

    /**
     * Builds the bean here from three arguments, so every other SendCommentBean field keeps its
     * default value. A null content is copied into the bean as null.
     */
    fun sendCommentReply(item_type: Int, item_id: Int, content: String?, callback: BaseBiz.Callback<Double>) {
        val bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        bean.content = content
        val secretApi = RetrofitLoginHelp.getSecretApi()
        // Uses the same bean type as sendComment but a different endpoint, sendCommentReply.
        addSubscribe(secretApi.sendCommentReply(sendCommentBean = bean)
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

            }))
    }

    /**
     * No bean is built: the target's item_type and item_id and the is_praise flag go straight to
     * the API call as separate values, and the result is cast to Double.
     */
    fun sendPraise(item_type: Int, item_id: Int, is_praise: Int, callback: BaseBiz.Callback<Double>) {
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.sendPraise(item_type = item_type, item_id = item_id, is_praise = is_praise)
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

            }))
    }

    /**
     * Fetches the replies under one item, chosen by itemType and itemId.
     */
    fun getCommentReplyList(itemType: Int, itemId: Int, callback: BaseBiz.Callback<List<CommentModel>>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getCommentReplyList(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<CommentModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    // This cast checks only that the payload is a List. Element types are erased
                    // at runtime, so an element of the wrong type fails later, where it is read as
                    // a CommentModel, and not here.
                    callback.onSuccess(obj as List<CommentModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }

            }))

    }

    /**
     * userId is a String here, while the other ids in this class are Int. type and isFollow are
     * forwarded as they are, and the result is cast to Double.
     */
    fun followUser(type: Int, userId: String, isFollow: Int, callback: BaseBiz.Callback<Double>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.followUser(type = type, userId = userId, isFollow = isFollow)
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

            }))
    }

    /**
     * Loads one comment by commentId. The callback receives a CommentModel, the same model that
     * getCommentReplyList returns in a list.
     */
    fun getCommentInfo(commentId: Int, callback: BaseBiz.Callback<CommentModel>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getCommentInfo(commentId = commentId)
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

            }))
    }

    /**
     * type picks which configuration set the server returns. The list is cast to
     * List<VariousTagModel> and is checked only as a List, as in getCommentReplyList.
     */
    fun getBasicConfig(type: String, callback: BaseBiz.Callback<List<VariousTagModel>>) {
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getBasicConfig(type = type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<VariousTagModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<VariousTagModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))

    }

    /**
     * 上传文件
     */
    fun uploadFile(filePath: String, callback: BaseBiz.Callback<FileModel>) {
        // In the video branch, file supplies only the part's file name. The image branch names its
        // part after the compressed file instead.
        val file = File(filePath)
        // The token is built once, before the branch, and sent as its own multipart body. The
        // image branch captures it in the listener and reuses it after compression.
        val bodyToken = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), AccountHelper.getToken())
        // The video test runs before the image test. A path that matches neither type sends
        // nothing, and callback is never called.
        if(MediaFileUtil.isVideoFileType(filePath)){
            val videoFile = File(filePath)
            // videoFile points at the same path as file. Its bytes become the request body
            // uncompressed, under the form field "file".
            val videoBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile)
            val videoPart = MultipartBody.Part.createFormData("file", file.name, videoBody)
            val secretApi = RetrofitLoginHelp.getSecretApi()
            addSubscribe(secretApi.uploadFile(tokenBody = bodyToken, fileBody = videoPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as FileModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
        }else if(MediaFileUtil.isImageFileType(filePath)){
            // An image is not sent from here. Nothing is uploaded until Luban reports success to
            // the listener below, so callback fires only after compression and then the upload.
            Luban.with(MyApplication.context)
                .load(filePath)
                .setCompressListener(object : OnCompressListener{
                    // Nothing is reported to the caller when compression starts.
                    override fun onStart() {
                    }

                    // This parameter shadows the outer file, so the part carries the compressed
                    // file's bytes and name, not the original path. If Luban passes null, the let
                    // block is skipped, no request is made, and callback is never called.
                    override fun onSuccess(file: File?) {
                        file?.let {
                            val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                            // Uses the same form field name, "file", and the same token body as
                            // the video branch, so both kinds reach one endpoint in one shape.
                            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                            val secretApi = RetrofitLoginHelp.getSecretApi()
                            addSubscribe(secretApi.uploadFile(tokenBody = bodyToken, fileBody = body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                                    override fun onSuccess(obj: Any?) {
                                        callback.onSuccess(obj as FileModel)
                                    }

                                    override fun onFailure(httpThrowable: HttpThrowable) {
                                        super.onFailure(httpThrowable)
                                        callback.onFailure(httpThrowable)
                                    }
                                }))
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // A compression failure shows a toast and is also turned into an
                        // HttpThrowable with code UNKNOWN that wraps e. The caller therefore
                        // handles compression and network failures through the same onFailure.
                        ToastUtils.shortToast("图片压缩失败")
                        callback.onFailure(HttpThrowable(ThrowableHandler.UNKNOWN, "图片压缩失败", e))
                    }

                }).launch()
        }

    }

    /**
     * Sends the bean to addMultiFunction and casts the result to Double. addTopicPost makes the
     * same call with the same bean type, so the two differ only in the name callers use.
     */
    fun addSquareDynamic(addUserVlogBean: AddMultiFunctionBean, callback: BaseBiz.Callback<Double>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.addMultiFunction(bean = addUserVlogBean)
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
            }))

    }

    /**
     * 获取话题列表
     */
    fun getTopicList(type: String,
                     page: Int,
                     limit: Int,
                     is_recommend: Int,
                     cate_id: Int?,
                     search: String?,
                     callback: BaseBiz.Callback<List<TopicModel>>) {
        val secretApi = RetrofitLoginHelp.getSecretApi()
        // A null search becomes an empty string before the call, but a null cate_id is passed on
        // as null. For example, search = null and cate_id = null send search "" and cate_id null.
        // type, page, limit and is_recommend go through unchanged.
        addSubscribe(secretApi.getTopicList(type = type, page = page, limit = limit, is_recommend = is_recommend, cate_id = cate_id, search = search ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<TopicModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<TopicModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))
    }

    /**
     * Returns the categories for one type string. The list is checked only as a List, as in the
     * other list methods.
     */
    fun getCategoryList(type: String, callback: BaseBiz.Callback<List<CategoryModel>>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getCategoryList(type = type)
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
            }))

    }

    /**
     * Same request as addSquareDynamic: the same endpoint, bean type and Double result.
     */
    fun addTopicPost(addBean: AddMultiFunctionBean, callback: BaseBiz.Callback<Double>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.addMultiFunction(bean = addBean)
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
            }))

    }

    /**
     * join and quit take the same itemType and itemId pair and differ only in their endpoint.
     */
    fun join(itemType: Int, itemId: Int,callback: BaseBiz.Callback<Any>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.join(itemType = itemType, itemId = itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                override fun onSuccess(obj: Any?) {
                   // The cast to non-null Any means a null payload throws here and never reaches
                   // callback, even though the callback is typed Any.
                   callback.onSuccess(obj as Any)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))
    }

    /**
     * Mirror of join, sent to the quit endpoint, with the same non-null cast in onSuccess.
     */
    fun quit(itemType: Int, itemId: Int,callback: BaseBiz.Callback<Any>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.quit(itemType = itemType, itemId = itemId)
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
            }))
    }

    /**
     * id is nullable and is wrapped in DelectBean without a check, so a null id is still sent in
     * the request body.
     */
    fun delete(id: Int?,callback: BaseBiz.Callback<Double>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.delete(bean = DelectBean(id))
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
            }))
    }

    /**
     * order may be null and is passed on as it is. Callers choose the page and page size, and the
     * method fixes everything else, as the comment below describes.
     */
    fun getSquareDynamicList(page: Int,
                 limit: Int,
                 order: String?,
                 callback: BaseBiz.Callback<List<MultiFunctionModel>>){
        val secretApi= RetrofitLoginHelp.getSecretApi()
        // The feed asks for three post kinds at once, as one comma-separated type value with date_type
        // "all". Ordering is passed through, while search is left out.
        addSubscribe(secretApi.getMultiFunctionList(type = "square_post,hole_post,user_vlog", page = page, limit = limit, date_type = "all", order = order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    // The result is checked only as a List, so each element's type is first tested
                    // where it is used as a MultiFunctionModel.
                    callback.onSuccess(obj as List<MultiFunctionModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))

    }

    /**
     * page and limit are passed through unchanged; the type list and date_type are fixed in this
     * method.
     */
    fun getSearchPostList(page: Int,
                             limit: Int,
                             search: String?,
                          callback: BaseBiz.Callback<List<MultiFunctionModel>>){
        // Unlike the square feed, this leaves user_vlog out of the type list and sends no order
        // value.
        val secretApi= RetrofitLoginHelp.getSecretApi()
        // search may be null and is passed on as null here, unlike getTopicList, which turns null
        // into an empty string first.
        addSubscribe(secretApi.getMultiFunctionList(type = "square_post,hole_post", page = page, limit = limit, date_type = "all", search = search)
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
            }))

    }

    /**
     * page, limit and search all go through unchanged, a null search included. The result is cast
     * to List<UserModel>.
     */
    fun getUserList(page: Int,
                    limit: Int,
                    search: String?,
                    callback: BaseBiz.Callback<List<UserModel>>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.getUserList(page = page, limit = limit, search = search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<List<UserModel>?>>() {
                override fun onSuccess(obj: Any?) {
                    callback.onSuccess(obj as List<UserModel>)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))
    }

    /**
     * Deletes one comment. itemId is wrapped in a DelCommentBean, which becomes the request body.
     */
    fun delComment(itemId: Int, callback: BaseBiz.Callback<Any>){
        val secretApi = RetrofitLoginHelp.getSecretApi()
        addSubscribe(secretApi.delComment(delCommentBean = DelCommentBean(itemId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                override fun onSuccess(obj: Any?) {
                    // Unlike join and quit, obj is passed on without a cast, so a null payload
                    // reaches callback as null.
                    callback.onSuccess(obj)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    super.onFailure(httpThrowable)
                    callback.onFailure(httpThrowable)
                }
            }))
    }

}
