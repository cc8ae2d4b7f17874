/*
 * Does the network and file work for ReportActivity. A picked image is compressed with Luban,
 * uploaded as a multipart form, and its server URL is handed back to the activity. The finished
 * report is posted as one request. compressAndUpFile shows the loading state before any work, and
 * each upload outcome ends it.
 */
package com.lorviza.psychological.ui.msg

import android.text.TextUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.bean.FileUpBean
import com.lorviza.psychological.bean.req.ExpertReportReq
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

class ReportPresenter  : BasePresenter<ReportActivity>(){
    private val mFileApiService = Api.getInstance().create(FileService::class.java)


    fun compressAndUpFile(path: String?, requestCode: Int) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.shortToast("图片文件获取失败，请重新选择。")
            return
        }
        view?.onHttpStart()
        // The original file is kept so onError can upload it uncompressed. ignoreBy(0) sets no
        // size threshold, so small files are compressed too.
        val file = File(path)
        // GIFs and empty paths are not compressed
        Luban.with(view).load(file).ignoreBy(0).filter { path1 ->
            !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif"))
        }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(filePre: File?) {
                if (filePre != null) {
                    upFile(filePre, requestCode)
                }
            }

            override fun onError(e: Throwable?) {
                upFile(file, requestCode)
            }
        }).launch()
    }


    fun upFile(file: File, requestCode: Int) {
        // The extension is the text after the last dot. For example, /a/b.jpg gives jpg, and the
        // part is named report_pic_ followed by the current millis and .jpg. A path with no dot
        // yields the whole path.
        val type = file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1);
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "report_pic_${Date().time}.${type}", RequestBody.create("image/*".toMediaTypeOrNull(), file))
                .build()
        // The activity stores and later shows the absolute path of the file actually uploaded,
        // which may be the compressed copy.
        mFileApiService.uploadFile(body)?.compose(RxSchedulers.compose(this))?.subscribe(object : BaseObserverX<FileUpBean>() {
            override fun onSuccess(t: FileUpBean) {
                view?.onUpFileSuccess(t.Url, file.absolutePath, requestCode)
                view?.onHttpComplete()
            }

            override fun onFailed(t: ResponseX<FileUpBean>) {
                super.onFailed(t)
                view?.onHttpComplete()
            }

            override fun onComplete() {
                super.onComplete()
                view?.onHttpComplete()
            }
        })
    }

    /**
     * On success a toast confirms the report and the activity is closed.
     */
    fun submitReport(body: ExpertReportReq) {
        mPsycTestService.createExpertReport(body = body).compose(RxSchedulers.compose()).subscribe(object : BaseObserverX<Any>(this) {
            override fun onSuccess(t: Any) {
                ToastUtils.shortToast("举报事件已记录，请耐心等待。")
                view?.finish()
            }
        })
    }
}
