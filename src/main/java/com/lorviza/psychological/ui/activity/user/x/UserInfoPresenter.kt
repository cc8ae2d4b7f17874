/*
 * Runs the profile screen's network requests and hands the results back to UserInfoActivity
 * through view. For the avatar, compressAndUpFile shrinks the cropped image with Luban, upFile
 * posts it as a multipart form to the file service, and updateUserHeadImageByToken saves the
 * returned URL to the profile before the activity is told. The loading state is started with
 * onHttpStart before compression and ended by the upload observer's callbacks. updateBirthday
 * sends the full edit request and reports success with the server's message.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.text.TextUtils

import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.FileUpBean
import com.lorviza.psychological.bean.req.EditUserInfoReq
import com.lorviza.psychological.common.api.Api
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.FileService
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

public class UserInfoPresenter: BasePresenter<UserInfoActivity>() {
    /**
     * The file service handles only the upload; profile reads and edits go through
     * mPsycTestService.
     */
    private val mFileApiService: FileService? = Api.getInstance().create(FileService::class.java)
    fun getUserInfo() {
        mPsycTestService.getUserInfo()
            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<UserInfo>(this) {
                override fun onSuccess(data: UserInfo) {
                    view?.onUserInfoSuccess(data)
                }

            })
    }

    fun compressAndUpFile(path: String?){
        // A null or empty path stops here, before onHttpStart, so no loading state is left open.
        if(TextUtils.isEmpty(path)){
            ToastUtils.shortToast("图片文件获取失败，请重新选择。")
            return
        }
        mContext?.onHttpStart()
        val fileNor = File(path)
        // With ignoreBy(0) every file goes through compression regardless of its size, and the
        // filter passes GIFs and empty paths through unchanged.
        Luban.with(view).load(fileNor)
            .ignoreBy(0)
            // gif files are not compressed
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(
                    ".gif"
                ))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(filePre: File?) {
                    if (filePre != null) {
                        upFile(filePre)
                    }
                }

                override fun onError(e: Throwable?) {
                    // If compression fails, the uncompressed file is uploaded instead.
                    upFile(fileNor)
                }
            }).launch()
    }

    fun upFile(file: File){
        // The extension is taken from the text after the last dot: "/data/x/a.jpg" gives "jpg", so
        // the form file name becomes report_pic_<millis>.jpg.
        val fileType: String = file.absolutePath.substring(file.path.lastIndexOf(".") + 1)
        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "report_pic_" + Date().time + "." + fileType,
                RequestBody.create("image/*".toMediaTypeOrNull(), file))
            .build()
        mFileApiService?.uploadFile(requestBody)
            ?.compose(RxSchedulers.compose(this))
            ?.subscribe(object : BaseObserverX<FileUpBean>(this) {
                override fun onSuccess(data: FileUpBean) {
                    // A missing Url is sent as an empty string, and the local file path is passed
                    // along so the activity can show the image without downloading it.
                    this@UserInfoPresenter.updateUserHeadImageByToken(data.Url ?: "", file.absolutePath)
                    mContext?.onHttpComplete()
                }
                override fun onFailed(t: ResponseX<FileUpBean>) {
                    super.onFailed(t)
                    mContext?.onHttpComplete()
                }
                override fun onComplete() {
                    super.onComplete()
                    mContext?.onHttpComplete()
                }

            })
    }

    fun updateUserHeadImageByToken(url: String, absolutePath: String){
        val params = hashMapOf("HeadImageUrl" to url)
        mPsycTestService.updateUserHeadImageByToken(body = params)
            .compose(RxSchedulers.compose(this))
            .subscribe(object: BaseObserverX<Any>(this){
                override fun onSuccess(data: Any) {
                    this@UserInfoPresenter.view?.onUpdateHeadImgSuccess(url, absolutePath)
                }
            })
    }

    public fun updateBirthday(body: EditUserInfoReq){
        mPsycTestService.editUserInfo(body)
            .compose(RxSchedulers.compose(this))
            .subscribe(object: BaseObserverX<Any>(this){
                // _onSuccess is overridden because the toast needs the Message of the whole
                // ResponseX; onSuccess is left empty so the success handling runs only once.
                override fun _onSuccess(t: ResponseX<Any>) {
                    super._onSuccess(t)
                    this@UserInfoPresenter.view?.onBirthdaySuccess(body.Birthday)
                    ToastUtils.shortToast(t.Message)
                }
                override fun onSuccess(data: Any) {

                }
            })
    }
}
