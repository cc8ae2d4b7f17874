/*
 * Lets the user compose a tree-hole post with a flower name, text and either images or a video,
 * then sends it through the injected presenter. Tapping the image or video icon asks for storage
 * permission. A granted permission opens a picker, and the picked file's real path is handed to
 * the presenter for upload. Upload-success events fill the URL lists that the publish click copies
 * into an AddMultiFunctionBean, while the media view's delete callback trims those same lists.
 * currentType records the last uploaded media type, so tapping the media view later picks more of
 * that same kind.
 */
package com.lorviza.psychological.ui.activity.treehole

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.treehole.biz.TreeHoleBiz
import com.lorviza.psychological.ui.activity.treehole.component.DaggerPublishTreeTopicComponent
import com.lorviza.psychological.ui.activity.treehole.contract.TreeHoleContract
import com.lorviza.psychological.ui.activity.treehole.event.FlowerNameEvent
import com.lorviza.psychological.ui.activity.treehole.module.PublishTreeTopicModule
import com.lorviza.psychological.ui.activity.treehole.presenter.TreeHolePresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the tree-hole contract's view and as the listener for storage permission results, whose
 * request codes here are the media types 101 and 102.
 */
class PublishTreeTopicActivity : BaseAct(), TreeHoleContract.View, SelectPhotoPermissionListener2 {
    @BindView(R.id.et_flower_name)
    lateinit var et_flower_name: EditText
    @BindView(R.id.tv_publish_tree)
    lateinit var tv_publish_tree: TextView
    @BindView(R.id.iv_tree_back)
    lateinit var iv_tree_back: ImageView
    @BindView(R.id.et_tree_add)
    lateinit var et_tree_add: EditText
    @BindView(R.id.cb_square_status)
    lateinit var cb_square_status: CheckBox
    @BindView(R.id.iv_topic_image)
    lateinit var iv_topic_image: ImageView
    @BindView(R.id.iv_topic_video)
    lateinit var iv_topic_video: ImageView
    @BindView(R.id.umv_tree_media)
    lateinit var umv_tree_media: UploadMediaView

    /**
     * Injected by the Dagger component in setup and handed to the presenter there.
     */
    @Inject
    lateinit var biz: TreeHoleBiz
    @Inject
    @JvmField
    var presenter: TreeHolePresenter? = null
    // Media type of the uploaded files: 101 = image, 102 = video, -1 = none yet
    var currentType = -1

    /**
     * Holds server URLs in arrival order; deleteMedia removes by the preview's index, so positions
     * here must match the previews in umv_tree_media.
     */
    val uploadImageList = ArrayList<String>()
    val uploadVideoList = ArrayList<String>()

    override fun setRoot() {
        setContentView(R.layout.activity_publish_tree_topic)
    }

    /**
     * Injection must run before the presenter is used, because setBiz is reached only when Dagger
     * has supplied a non-null presenter.
     */
    override fun setup() {
        DaggerPublishTreeTopicComponent.builder()
            .publishTreeTopicModule(PublishTreeTopicModule(this))
            .build().inject(this)
        if (null != presenter){
            presenter!!.setBiz(biz)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Asks the presenter for a random flower name to prefill the name field.
        presenter?.randGenerateFlowerName()
        umv_tree_media.setOnMediaTypeSelectListener(object :UploadMediaView.MediaTypeSelectListener{
            override fun selectMediaType() {
                umv_tree_media.requestFocus()
                // Acts only once some media exists, and then only for the type already uploaded;
                // with currentType still -1 the tap does nothing.
                if (umv_tree_media.imageList.size > 0 || !TextUtils.isEmpty(umv_tree_media.videoPath)){
                    if (currentType == 101){
                        val intent: Intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        startActivityForResult(intent, 104)
                    }else if (currentType == 102){
                        SelectMediaUtils.selectVideo(this@PublishTreeTopicActivity)
                    }
                }
            }
            // An index outside the matching list removes nothing; the view hides once that list
            // is empty.
            override fun deleteMedia(type: Int, index: Int) {
                when (type) {
                    101 -> {
                        if (index in uploadImageList.indices) {
                            uploadImageList.removeAt(index)
                        }
                        if (uploadImageList.size == 0){
                            umv_tree_media.visibility = View.GONE
                        }
                    }
                    102 -> {
                        if (index in uploadVideoList.indices) {
                            uploadVideoList.removeAt(index)
                        }
                        if (uploadVideoList.size == 0){
                            umv_tree_media.visibility = View.GONE
                        }
                    }
                }
            }

        })

        // throttleFirst lets the first tap in each 500 ms window through, so taps at 0 and 200 ms
        // open one picker; bindToLifecycle ends the subscription with the activity.
        RxView.clicks(iv_topic_image)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                    // The media type doubles as the permission request code, which comes back in
                    // onPermissionRequestSuccess.
                    initStoragePermissions(101)
            }
        RxView.clicks(iv_topic_video)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                initStoragePermissions(102)
            }
        RxView.clicks(iv_tree_back)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                finish()
            }
        RxView.clicks(tv_publish_tree)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                // Each failed check shows a toast and returns from the lambda without sending
                // anything.
                if (et_flower_name.text.toString().length == 0){
                    ToastUtils.shortToast("花名不能为空")
                    return@subscribe
                }
                // Content counts as present if any one part exists, so an empty text with one
                // image URL still publishes.
                if (et_tree_add.text.toString().length == 0 && uploadImageList.size == 0 && uploadVideoList.size == 0){
                    ToastUtils.shortToast("不能发布空的内容")
                    return@subscribe
                }
                val bean = AddMultiFunctionBean()
                bean.type = "hole_post"
                bean.content = et_tree_add.text.toString()
                // A launch intent without TOPIC_ID posts to topic 1.
                bean.topic_id = intent.getIntExtra("TOPIC_ID", 1)
                bean.user_flower_name = et_flower_name.text.toString()
                // The checkbox maps to open = 1 when checked and 0 otherwise; posts are always
                // sent as anonymous.
                if (cb_square_status.isChecked){
                    bean.is_open = 1
                }else{
                    bean.is_open = 0
                }
                bean.image = uploadImageList
                bean.video = uploadVideoList
                bean.is_anonymous = 1
                presenter?.addTreeTopic(bean)
            }
    }

    @Subscribe
    fun flowerName(event:FlowerNameEvent){
        val model = event?.model
        et_flower_name.setText(model?.name)
    }

    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent){
        when (event.fileType) {
            101 -> {
                currentType = 101
                val url = event.fileModel?.url
                // A null url is dropped; the image is shown only with its URL, so the list and the
                // previews stay in step.
                if (null != url){
                    uploadImageList.add(url)
                    umv_tree_media.addImage(url)
                }
            }
            102 -> {
                currentType = 102
                val url = event.fileModel?.url
                if (null != url){
                    uploadVideoList.add(url)
                }
            }
        }
    }

    private fun initStoragePermissions(type: Int) {
        doRequestPermissions(
            this, type,
            PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE
        )
    }
    /**
     * Code 101 opens the gallery for images with result code 104, and code 102 hands video
     * selection to SelectMediaUtils.
     */
    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            101 -> {
                val intent: Intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 104)
            }
            102 -> {
                SelectMediaUtils.selectVideo(this)
            }
        }
    }

    /**
     * resultCode is not checked; only a non-null data intent whose URI resolves to a real path
     * leads to an upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            val mUri = data.data
            when (requestCode) {
                104 -> {
                    val path: String? = FileUtils.getRealPath(applicationContext, mUri)
                    path?.let {
                        Log.e("CheckFile", it)
                        uploadFile(101, it)
                    }
                }

                // Results under code 106 are treated as videos and uploaded with type 102.
                106 -> {
                    val path: String? = FileUtils.getRealPath(applicationContext, mUri)
                    path?.let {
                        Log.e("CheckFile", it)
                        uploadFile(102, it)
                    }

                }
            }
        }
    }

    /**
     * Makes the media view visible for either type, so a later delete that empties the list is
     * what hides it again.
     */
    fun uploadFile(fileType:Int, filePath:String){
        // A video preview is added locally before the upload starts; an image shows with its URL
        // when the success event arrives, the only time the URL lists grow.
        umv_tree_media.visibility = View.VISIBLE
        when (fileType) {
            102 -> {
                umv_tree_media.addVideo(filePath,"")
                umv_tree_media.isMute(false)
            }
        }
        // The presenter receives the fixed tag publishTreeHead together with the type, and its
        // success is expected back as an UploadFileSuccessEvent.
        presenter?.uploadFile("publishTreeHead",fileType,filePath)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
