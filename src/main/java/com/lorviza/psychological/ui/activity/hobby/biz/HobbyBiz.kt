/*
 * Sends the hobby screens' requests to the server: it loads categories and hobby lists, adds and
 * edits hobby groups, uploads files, and joins or quits items. Each request comes from
 * RetrofitLoginHelp.getSecretApi(), runs on the RxJava IO scheduler, is delivered on the Android
 * main thread and is handed to addSubscribe from BaseBiz. A BaseSubscribe casts each success
 * payload to the caller's type. Each failure runs the base onFailure first and then goes to the
 * callback. Uploads send a video unchanged, but compress an image with Luban first.
 */
package com.lorviza.psychological.ui.activity.hobby.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.http.throwable.ThrowableHandler
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.util.MediaFileUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class HobbyBiz : BaseBiz() {
    /**
     * The type argument is passed through unchanged to getCategoryList.
     */
    fun getCategoryList(type: String, callback: Callback<List<CategoryModel>>) {
        addSubscribe(RetrofitLoginHelp.getSecretApi().getCategoryList(type = type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<CategoryModel>?>>() {
                    override fun onSuccess(data: Any?) {
                        // The payload is cast directly, with no null substitution as in
                        // addHobbyGroup, so a null payload makes this cast throw. The element type
                        // is not checked here.
                        callback.onSuccess(data as List<CategoryModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // The base handling runs before the caller hears of the failure.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }
    /**
     * page and limit are forwarded as given. The nullable filters is_recommend, cate_id and search
     * are passed on as received, so null values reach the API call.
     */
    fun getHobbyList(type: String,
                      page: Int,
                      limit: Int,
                      is_recommend: Int?,
                      cate_id: Int?,
                      search: String?,
                      callback: Callback<List<HobbyModel>>){
        addSubscribe(RetrofitLoginHelp.getSecretApi().getHobbyList(type = type, page = page, limit = limit, is_recommend = is_recommend, cate_id = cate_id, search = search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<HobbyModel>?>>() {
                    override fun onSuccess(data: Any?) {
                        callback.onSuccess(data as List<HobbyModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))

    }

    fun addHobbyGroup(bean: HobbyGroupBean,callback: Callback<Any>){
        addSubscribe(RetrofitLoginHelp.getSecretApi().addHobbyGroup(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    // The subscriber is typed BaseResp<Any?>, so an empty payload is expected
                    // here.
                    override fun onSuccess(data: Any?) {
                        // A null payload is replaced by a plain object so success is still reported.
                        callback.onSuccess(data ?: Any())
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }

    fun editHobbyGroup(bean: HobbyGroupBean,callback: Callback<Any>){
        addSubscribe(RetrofitLoginHelp.getSecretApi().editHobbyGroup(bean = bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(data: Any?) {
                        // This matches addHobbyGroup, so a null payload still counts as success.
                        callback.onSuccess(data ?: Any())
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }
    /**
     * The method branches on the file type reported by MediaFileUtil. A path that is neither a
     * video nor an image starts no request and never calls the callback.
     */
    fun uploadFile(filePath: String, callback: Callback<FileModel>) {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val file = File(filePath)
        // The token is read once, before branching, and wrapped as a form part that the video
        // branch and the image branch both reuse.
        val token= AccountHelper.getToken()
        val tk= RequestBody.create(mediaType,token)
        if (MediaFileUtil.isVideoFileType(filePath)) {
            // A video is sent uncompressed from the original path, in a form field named "file"
            // under the file's own name.
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(filePath))
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
            // The tokenBody and fileBody parts together make up the multipart upload.
            addSubscribe(RetrofitLoginHelp.getSecretApi().uploadFile(tokenBody = tk, fileBody = multipartBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>>() {
                        override fun onSuccess(data: Any?) {
                            // This subscriber is typed BaseResp<FileModel> rather than a nullable
                            // payload, and the result is cast straight to FileModel.
                            callback.onSuccess(data as FileModel)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    }))
        } else if (MediaFileUtil.isImageFileType(filePath)) {
            // Luban compresses the image asynchronously using the application context. The upload
            // starts only from the listener, after uploadFile has already returned.
            Luban.with(MyApplication.context)
                    .load(filePath) // 传入要压缩的图片
                    .setCompressListener(object : OnCompressListener {
                        override fun onSuccess(file: File?) {
                            // If compression reports a null file, nothing is uploaded and the
                            // callback is not called.
                            if (file != null) {
                                val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                                // The part takes the compressed file's name, which can differ from
                                // the original file's name.
                                val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
                                // This request is registered through the same addSubscribe as the
                                // other requests, even though it is created later from inside the
                                // listener.
                                addSubscribe(RetrofitLoginHelp.getSecretApi().uploadFile(tokenBody = tk, fileBody = multipartBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>>() {
                                            override fun onSuccess(data: Any?) {
                                                callback.onSuccess(data as FileModel)
                                            }

                                            override fun onFailure(httpThrowable: HttpThrowable?) {
                                                super.onFailure(httpThrowable)
                                                callback.onFailure(httpThrowable)
                                            }
                                        }))
                            }
                        }

                        // A compression failure shows a toast and reports a failure to the
                        // caller's callback.
                        override fun onError(e: Throwable) {
                            ToastUtils.shortToast("图片压缩失败")
                            // The compression error is wrapped as the cause of an HttpThrowable
                            // with the UNKNOWN code. Callers therefore receive the same failure
                            // type as for network errors.
                            callback.onFailure(HttpThrowable(ThrowableHandler.UNKNOWN, "图片压缩失败", e))
                        }

                        // No start or progress event reaches the caller.
                        override fun onStart() {

                        }
                    }).launch()
        }

    }

    /**
     * itemType and itemId go to the join call unchanged, and a null payload is replaced so that
     * success is still reported.
     */
    fun join(itemType:Int,itemId:Int,callback: Callback<Any>){
        addSubscribe(RetrofitLoginHelp.getSecretApi().join(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(data: Any?) {
                        callback.onSuccess(data ?: Any())
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }
    /**
     * This mirrors join, with the same parameters, so a null payload on quit is also turned into a
     * success.
     */
    fun quit(itemType:Int,itemId:Int,callback: Callback<Any>){
        addSubscribe(RetrofitLoginHelp.getSecretApi().quit(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(data: Any?) {
                        callback.onSuccess(data ?: Any())
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                }))
    }

}
