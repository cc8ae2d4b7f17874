/*
 * Lets the user write a post for a topic given by the TOPIC_ID and TOPIC_NAME extras, attach
 * images or one video, and submit it through the presenter. A picked file comes back in
 * onActivityResult, is turned into a path and passed to uploadFile, which asks the presenter to
 * upload it under the tag "publishPost". The matching UploadFileSuccessEvent then adds the
 * returned URL to uploadImageList or uploadVideoList and sets currentType. The right toolbar
 * button packs the text, both URL lists and the checkbox state into an AddMultiFunctionBean for
 * the presenter.
 */
package com.lorviza.psychological.ui.activity.topic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerPublishTopicPostComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.module.PublishTopicPostModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.PermissionUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 发布帖子
 */
class PublishTopicPostActivity : BaseAct(), TopicContract.View {

    /**
     * Handed to the presenter in setup, so it must be injected before that call.
     */
    @Inject
    lateinit var biz: TopicBiz
    /**
     * Nullable, and every call uses ?., so if injection left it null, uploads and submits are
     * silently skipped.
     */
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    /**
     * Stays -1 until the first upload succeeds; then it holds 101 (image) or 102 (video) for the
     * latest success and decides which picker selectMediaType opens.
     */
    var currentType = -1

    /**
     * Server URLs in the order their success events arrived; deleteMedia removes from it by the
     * index the media view reports.
     */
    val uploadImageList = ArrayList<String>()
    val uploadVideoList = ArrayList<String>()

    /**
     * Stays 0 when the intent has no TOPIC_ID extra.
     */
    private var topicId: Int = 0
    private var topicName: String? = null

    @BindView(R.id.tv_topic_post_name)
    lateinit var tv_topic_post_name: TextView
    @BindView(R.id.tl_publish_post_title)
    lateinit var tl_publish_post_title: ToolBarLayout

    @BindView(R.id.et_post_add)
    lateinit var et_post_add: EditText
    @BindView(R.id.iv_select_image)
    lateinit var iv_select_image: ImageView
    @BindView(R.id.iv_select_video)
    lateinit var iv_select_video: ImageView

    @BindView(R.id.umv_post_media)
    lateinit var umv_post_media: UploadMediaView

    @BindView(R.id.cb_square_status)
    lateinit var cb_square_status: CheckBox

    override fun setRoot() {
        setContentView(R.layout.activity_publish_topic_post)
    }

    override fun setup() {
        // Builds the component around a module that wraps this activity and fills the @Inject
        // fields; the presenter can only get biz after this inject.
        DaggerPublishTopicPostComponent.builder().publishTopicPostModule(PublishTopicPostModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        topicName = intent.getStringExtra("TOPIC_NAME")

        tv_topic_post_name.text = topicName

        tl_publish_post_title.setLeftButtonOnClickListener {
            finish()
        }

        tl_publish_post_title.setRightButtonOnClickListener {
            // Blocks only when the text and both lists are all empty; length is not trimmed, so
            // text of two spaces (length 2) still counts as content.
            if (et_post_add.text.toString().length == 0 && uploadImageList.isEmpty() && uploadVideoList.isEmpty()) {
                ToastUtils.shortToast("不能发布空内容的帖子")
                return@setRightButtonOnClickListener
            }
            val addMultiFunctionBean = AddMultiFunctionBean()
            addMultiFunctionBean.type = "square_post"
            addMultiFunctionBean.content = et_post_add.text.toString()
            addMultiFunctionBean.topic_id = topicId
            addMultiFunctionBean.image = uploadImageList
            addMultiFunctionBean.video = uploadVideoList
            // The checkbox maps to is_open: checked gives 1, unchecked gives 0.
            if (cb_square_status.isChecked) {
                addMultiFunctionBean.is_open = 1
            } else {
                addMultiFunctionBean.is_open = 0
            }

            presenter?.addTopicPost(addMultiFunctionBean)
        }

        umv_post_media.isShowDelete(true)
        umv_post_media.setOnMediaTypeSelectListener(object : UploadMediaView.MediaTypeSelectListener {
            override fun selectMediaType() {
                umv_post_media.requestFocus()
                // Only add more media when some media of the current type is already present
                if (umv_post_media.getImageList().size <= 0 &&
                        umv_post_media.getVideoPath().length == 0) {
                    return
                }

                // Type 101 opens the gallery with request 104, the same as openImagePage; 102 goes
                // to SelectMediaUtils; -1 opens nothing.
                if (currentType == 101) {
                    val intent = Intent(Intent.ACTION_PICK);
                    intent.type = "image/*";
                    startActivityForResult(intent, 104);
                } else if (currentType == 102) {
                    SelectMediaUtils.selectVideo(this@PublishTopicPostActivity as Activity)
                }
            }

            override fun deleteMedia(type: Int, index: Int) {
                when (type) {
                    101 -> {
                        // The bounds check keeps a stale or out-of-range index from throwing; the
                        // view is hidden once no image URL remains.
                        if (index in uploadImageList.indices) {
                            uploadImageList.removeAt(index)
                        }

                        if (uploadImageList.size == 0) {
                            umv_post_media.visibility = View.GONE
                        }
                    }
                    102 -> {
                        // One video is handled as a whole, so the list is cleared instead of
                        // removing one index.
                        uploadVideoList.clear()

                        umv_post_media.visibility = View.GONE
                    }
                }
            }

        })

        // throttleFirst drops repeat taps within 500 ms of the first, and bindToLifecycle ends the
        // subscription with the activity; a denied permission does nothing.
        RxView.clicks(iv_select_image)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle<Any>())
                .subscribe {
                    PermissionUtils.getInstance().checkImagePermission(this as AppCompatActivity, object : PermissionUtils.OnPermissionListener {
                        override fun onGranted(permissions: List<String>, isAll: Boolean) {
                            openImagePage()
                        }

                        override fun onDenied(permissions: List<String>, isNever: Boolean) {
                        }
                    })
                }

        // Same throttle and lifecycle binding as the image button, but a grant opens the video
        // picker.
        RxView.clicks(iv_select_video)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle<Any>())
                .subscribe {
                    PermissionUtils.getInstance().checkImagePermission(this as AppCompatActivity, object : PermissionUtils.OnPermissionListener {
                        override fun onGranted(permissions: List<String>, isAll: Boolean) {
                            openVideoPage()
                        }

                        override fun onDenied(permissions: List<String>, isNever: Boolean) {
                        }
                    })
                }

    }

    private fun openVideoPage() {
        SelectMediaUtils.selectVideo(this as Activity)
    }

    /**
     * 打开图片界面
     */
    private fun openImagePage() {
        val intent = Intent(Intent.ACTION_PICK);
        intent.type = "image/*";
        startActivityForResult(intent, 104);
    }

    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // The tag filter ignores success events for uploads started under other tags.
        if (event.tag == "publishPost") {
            when (event.fileType) {
                101 -> {
                    currentType = 101
                    // An image URL goes into both the list and the view here, because uploadFile
                    // shows no image preview.
                    if (event.fileModel != null && event.fileModel!!.url != null) {
                        uploadImageList.add(event.fileModel!!.url!!)
                        umv_post_media.addImage(event.fileModel!!.url!!)
                    }
                }
                102 -> {
                    currentType = 102
                    if (event.fileModel != null && event.fileModel!!.url != null) {
                        // Only the list is updated, because uploadFile already added the video
                        // preview from the local path.
                        uploadVideoList.add(event.fileModel!!.url!!)
                    }
                }
            }
        }
    }

    /**
     * Turns on EventBus registration so uploadFileSuccess receives events.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored. Request 104 uploads as image type 101, request 106 as
        // video type 102, and a path that cannot be resolved is skipped.
        if (data != null) {
            val uri: Uri? = data.data
            when (requestCode) {
                104 -> {
                    val filePath: String? = FileUtils.getRealPath(this.applicationContext, uri)

                    filePath?.let {
                        Log.e("CheckFile", it)
                        uploadFile(101, it)
                    }
                }
                106 -> {
                    val filePath: String? = FileUtils.getRealPath(this.applicationContext, uri)

                    filePath?.let {
                        Log.e("CheckFile", it)
                        uploadFile(102, it)
                    }
                }
            }
        }
    }

    /**
     * A video preview is shown at once; an image is shown with its URL when the success event
     * arrives, so shown images and uploadImageList stay in step. URLs reach the upload lists only
     * when the success event arrives.
     */
    fun uploadFile(fileType: Int, filePath: String) {
        // Shows the media view before the upload starts; deleteMedia hides it again once it
        // becomes empty.
        umv_post_media.visibility = View.VISIBLE
        when (fileType) {
            102 -> {//视频类型
                umv_post_media.addVideo(filePath, "")
                umv_post_media.isMute(false)
            }
        }
        // The tag "publishPost" must match the one that uploadFileSuccess filters on, or the
        // returned URL is never recorded.
        presenter?.uploadFile("publishPost", fileType, filePath)
    }
}
