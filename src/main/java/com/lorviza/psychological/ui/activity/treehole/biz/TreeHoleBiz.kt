/*
 * Wraps the app's secret-API requests for tree holes and topics and passes each result to a
 * caller-supplied Callback. Each request takes the service from RetrofitLoginHelp.getSecretApi(),
 * subscribes on the RxJava IO scheduler, observes on the Android main thread, and registers its
 * subscription through BaseBiz.addSubscribe. On success the value from BaseSubscribe is cast to
 * the type the Callback expects. On failure BaseSubscribe's own onFailure runs before the
 * HttpThrowable is forwarded. Uploads send the account token as a separate multipart body; images
 * are compressed with Luban before their request is built, and videos are sent unchanged.
 */
package com.lorviza.psychological.ui.activity.treehole.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.treehole.model.FlowerNameModel
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.util.MediaFileUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 树洞相关请求
 */
class TreeHoleBiz : BaseBiz() {
    /**
     * 获取主题详情
     */
    fun getTopicDetail(id: Int, callback: Callback<TopicDetailModel>): Unit {
        // The service is fetched again on each call instead of being kept in a field, as in every
        // other method here.
        val api = RetrofitLoginHelp.getSecretApi()
        // subscribeWith subscribes at once, so the request starts here; addSubscribe from BaseBiz
        // receives the returned subscriber.
        addSubscribe(
            api.getTopicDetail(id = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<TopicDetailModel>?>() {
                    // obj is the value BaseSubscribe passes on success; the cast needs a non-null
                    // TopicDetailModel, otherwise it throws before callback is reached.
                    override fun onSuccess(obj: Any?) {
                        callback.onSuccess(obj as TopicDetailModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // The base handling runs first and the caller is told afterwards;
                        // httpThrowable may be null and is forwarded unchanged.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }


    /**
     * 获取内容列表（树洞列表）
     */
    fun getMultiFunctionList(
        type: String,
        page: Int,
        limit: Int,
        order: String?,
        topicId: Int?,
        isTop: Int?,
        callback: Callback<List<MultiFunctionModel>>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        // The list is always requested with date_type "all". order, topicId and isTop are passed
        // through and may be null.
        addSubscribe(
            api.getMultiFunctionList(
                type = type,
                page = page,
                limit = limit,
                date_type = "all",
                order = order,
                topicId = topicId,
                isTop = isTop
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {
                    override fun onSuccess(obj: Any?) {
                        // Because of type erasure, this cast only checks that obj is a List; the
                        // element types are not verified here.
                        callback.onSuccess(obj as List<MultiFunctionModel>)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // Same order as in getTopicDetail: BaseSubscribe's failure handling first,
                        // then the caller's.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * 记录浏览树洞/话题
     */
    fun topicView(itemType: Int, itemId: Int, callback: Callback<Double>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            api.topicView(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {
                    override fun onSuccess(obj: Any?) {
                        // The result is cast to Double, matching the BaseResp<Double?> type
                        // argument; a null result fails the cast.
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
     * 加入
     */
    fun join(itemType: Int, itemId: Int, callback: Callback<Any>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            api.join(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        // join reports any non-null result as success; the value carries no typed
                        // meaning for the caller.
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
     * 退出
     */
    fun quit(itemType: Int, itemId: Int, callback: Callback<Any>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            api.quit(itemType = itemType, itemId = itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {
                    override fun onSuccess(obj: Any?) {
                        // Mirrors join but calls api.quit; the same itemType and itemId pair names
                        // the item being left.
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
     * 创建树洞
     */
    fun addTreeTopic(addUserVlogBean: AddMultiFunctionBean, callback: Callback<Double>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            api.addMultiFunction(bean = addUserVlogBean)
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
     * 獲取随机花名
     */
    fun randGenerateFlowerName(callback: Callback<FlowerNameModel>): Unit {
        val api = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
            api.randGenerateFlowerName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseSubscribe<BaseResp<FlowerNameModel>?>() {
                    override fun onSuccess(obj: Any?) {
                        // The cast requires a non-null FlowerNameModel, just like the other
                        // single-object results.
                        callback.onSuccess(obj as FlowerNameModel)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        // The caller hears about the failure only after BaseSubscribe has handled
                        // it.
                        super.onFailure(httpThrowable)
                        callback.onFailure(httpThrowable)
                    }
                })
        )
    }

    /**
     * 文件上傳
     */
    fun uploadFile(filePath: String, callback: Callback<FileModel>): Unit {
        // file1 only supplies the part's file name in the video branch; the image branch names its
        // part after the compressed file instead.
        val file1 = File(filePath)
        // The token becomes its own multipart body once, before branching, and is reused by
        // whichever upload runs, so it is read when uploadFile is called, not when the request is
        // sent.
        val requestFile1 = okhttp3.RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            AccountHelper.getToken())

        // Only video and image paths lead to a request; any other path falls through both checks,
        // so nothing is sent and callback is never called.
        if (MediaFileUtil.isVideoFileType(filePath)) {
            val file = File(filePath)
            // Videos are uploaded from the original path with no compression step.
            val mRequestBody = okhttp3.RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                file)
            // MultipartBody.Part  和后端约定好Key
            val photo = okhttp3.MultipartBody.Part.createFormData(
                "file",
                file1.getName(),
                mRequestBody)
            val api = RetrofitLoginHelp.getSecretApi()
            addSubscribe(
                api.uploadFile(tokenBody = requestFile1, fileBody = photo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                        override fun onSuccess(obj: Any?) {
                            // The cast requires a non-null FileModel.
                            callback.onSuccess(obj as FileModel)
                        }

                        override fun onFailure(httpThrowable: HttpThrowable?) {
                            super.onFailure(httpThrowable)
                            callback.onFailure(httpThrowable)
                        }
                    })
            )
        } else if (MediaFileUtil.isImageFileType(filePath)) {
            //压缩图片
            Luban.with(MyApplication.context)
                .load(filePath)
                .setCompressListener(object : OnCompressListener {
                    // Nothing happens when compression begins; no progress reaches callback.
                    override fun onStart() {
                    }

                    // Luban calls this when compression ends; fileResult is the compressed copy,
                    // and the upload is built from it instead of filePath.
                    override fun onSuccess(fileResult: File?) {
                        // If Luban reports a null file, no upload starts and callback receives
                        // neither success nor failure.
                        if (null != fileResult) {
                            val mRequestBody = okhttp3.RequestBody.create(
                                "multipart/form-data".toMediaTypeOrNull(), fileResult)
                            // MultipartBody.Part  和后端约定好Key，这里的partName是用file
                            val photo = okhttp3.MultipartBody.Part.createFormData(
                                "file",
                                fileResult.name,
                                mRequestBody)

                            val api = RetrofitLoginHelp.getSecretApi()
                            // This subscription is added from inside the compression callback, so
                            // it is registered only after compression completes, not when
                            // uploadFile returns.
                            addSubscribe(
                                api.uploadFile(tokenBody = requestFile1, fileBody = photo)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object : BaseSubscribe<BaseResp<FileModel>?>() {
                                        override fun onSuccess(obj: Any?) {
                                            // Uploads from both branches deliver the same
                                            // FileModel type to callback.
                                            callback.onSuccess(obj as FileModel)
                                        }

                                        override fun onFailure(httpThrowable: HttpThrowable?) {
                                            // BaseSubscribe's handling runs before the caller's,
                                            // as in the video branch.
                                            super.onFailure(httpThrowable)
                                            callback.onFailure(httpThrowable)
                                        }
                                    })
                            )
                        }
                    }

                    // A compression failure shows a toast and reports onFailure to the callback,
                    // with no HttpThrowable.
                    override fun onError(e: Throwable?) {
                        ToastUtils.shortToast("图片压缩失败")
                        // Callers' onFailure must accept null, which is how this compression
                        // failure differs from HTTP errors.
                        callback.onFailure(null)
                    }
                }).launch()

        }
    }

}
