/*
 * Drives a screen for writing and publishing a square post made of text, a chosen topic, uploaded
 * images or a video, a visibility flag and, when opened from a group, that group's id. Media flows
 * from a throttled click through a storage permission request, a picker result in onActivityResult
 * and uploadFile, ending in an UploadFileSuccessEvent whose URL is stored in uploadImageList or
 * uploadVideoList. Topic choice flows from a click to the presenter, then to a
 * TopicCategorySuccessEvent that opens SelectTopicFragment and fills selectTopicId. The publish
 * button checks these shared fields and hands one AddMultiFunctionBean to the presenter.
 */
package com.lorviza.psychological.ui.activity.square

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerPublishPostComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.fragment.SelectTopicFragment
import com.lorviza.psychological.ui.activity.square.module.PublishPostModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.topic.event.TopicCategorySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class PublishPostActivity : BaseAct(), SquareContract.View, SelectPhotoPermissionListener2 {


    /**
     * Type code of the latest upload success event: 101 for image, 102 for video, and -1 until the
     * first one arrives. selectMediaType reads it to keep adding the same kind of media.
     */
    var currentType = -1

    override fun setRoot() {
        setContentView(R.layout.activity_publish_post)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Builds the Dagger component with a module holding this activity, injects biz and presenter,
     * then gives the biz to the presenter. Every presenter call in this class is skipped while
     * presenter is null.
     */
    override fun setup() {
        DaggerPublishPostComponent.builder()
            .publishPostModule(PublishPostModule(this))
            .build()
            .inject(this)
        this@PublishPostActivity.presenter?.setBiz(biz)
    }

    @Inject
    lateinit var biz: SquareBiz

    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    /**
     * Set only by the SelectTopicFragment callback; publishing is refused while it is null.
     */
    var selectTopicId: Int? = null

    @BindView(R.id.tl_publish_post_title)
    lateinit var tl_publish_post_title: ToolBarLayout

    @BindView(R.id.tv_group_name)
    lateinit var tv_group_name: TextView

    @BindView(R.id.tv_topic_post_name)
    lateinit var tv_topic_post_name: TextView

    @BindView(R.id.rl_select_topic)
    lateinit var rl_select_topic: RelativeLayout

    @BindView(R.id.et_post_content)
    lateinit var et_post_content: EditText

    @BindView(R.id.iv_post_image)
    lateinit var iv_post_image: ImageView

    @BindView(R.id.iv_post_video)
    lateinit var iv_post_video: ImageView

    @BindView(R.id.umv_post_media)
    lateinit var umv_post_media: UploadMediaView

    @BindView(R.id.cb_square_status)
    lateinit var cb_square_status: CheckBox

    @BindView(R.id.ll_share_group)
    lateinit var ll_share_group: LinearLayout

    /**
     * Holds server URLs, not local paths, appended on upload success events and sent as the post's
     * images. deleteMedia removes entries by the position the media view reports.
     */
    val uploadImageList = ArrayList<String>()
    /**
     * Video URLs from upload success events, sent as the post's video list.
     */
    val uploadVideoList = ArrayList<String>()

    override fun init(savedInstanceState: Bundle?) {

        // Without these extras isFromGroup is false, groupId is 0 and the group banner stays
        // hidden.
        val isFromGroup = intent.getBooleanExtra("IS_FROM_GROUP", false)
        val groupId = intent.getIntExtra("HOBBY_CIRCLE_ID", 0)
        val groupName = intent.getStringExtra("GROUP_NAME")

        if (isFromGroup) {
            ll_share_group.visibility = View.VISIBLE
            tv_group_name.text = "戳我进${groupName}群吧 >>"
        } else {
            ll_share_group.visibility = View.GONE
        }

        tl_publish_post_title.setLeftButtonOnClickListener {
            finish()
        }
        tl_publish_post_title.setRightButtonOnClickListener {
            // Text counts as content even if it is only spaces, because isEmpty is used. A post
            // with no text but one uploaded image passes.
            if (et_post_content.text.toString()
                    .isEmpty() && uploadImageList.isEmpty() && uploadVideoList.isEmpty()
            ) {
                ToastUtils.shortToast("不能发布空内容的帖子")
                return@setRightButtonOnClickListener
            }

            // Runs after the content check, so a post that is empty and has no topic shows only
            // the first toast.
            if (selectTopicId == null) {
                ToastUtils.shortToast("请选择话题")
                return@setRightButtonOnClickListener
            }

            val addTopicBean = AddMultiFunctionBean()
            addTopicBean.type = "square_post"
            addTopicBean.topic_id = selectTopicId!!
            addTopicBean.content = et_post_content.text.toString()
            addTopicBean.image = uploadImageList
            addTopicBean.video = uploadVideoList

            // hobby_circle_id is set only for posts opened from a group; otherwise the bean keeps
            // its own default.
            if (isFromGroup) {
                addTopicBean.hobby_circle_id = groupId
            }

            // A checked box maps to is_open 1 and an unchecked one to 0.
            if (cb_square_status.isChecked) {
                addTopicBean.is_open = 1
            } else {
                addTopicBean.is_open = 0
            }

            presenter?.addTopicPost(addTopicBean)
        }

        umv_post_media.isShowDelete(true)
        umv_post_media.setOnMediaTypeSelectListener(object :
            UploadMediaView.MediaTypeSelectListener {
            // Acts only when the media view already holds images or a video path. It then opens
            // another picker of the type in currentType; for example, after an image upload (101)
            // it opens the gallery with request 104. While currentType is still -1 nothing opens,
            // so the first pick goes through the icon buttons.
            override fun selectMediaType() {
                umv_post_media.requestFocus()
                if ((umv_post_media.imageList != null && umv_post_media.imageList.size > 0) || umv_post_media.videoPath.length > 0) {
                    if (currentType == 101) {
                        var intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        startActivityForResult(intent, 104)
                    } else if (currentType == 102) {
                        SelectMediaUtils.selectVideo(this@PublishPostActivity)
                    }
                }
            }

            // Positions outside the list are ignored. Once the list for the deleted type is empty
            // the whole media view is hidden, whether or not the other list still has items.
            override fun deleteMedia(type: Int, position: Int) {
                when (type) {
                    //视频
                    102 -> {
                        if (position in uploadVideoList.indices) {
                            uploadVideoList.removeAt(position)
                        }
                        if (uploadVideoList!!.size == 0) {
                            umv_post_media.visibility = View.GONE
                        }
                    }
                    //图片
                    101 -> {
                        if (position in uploadImageList.indices) {
                            uploadImageList.removeAt(position)
                        }
                        if (uploadImageList!!.size == 0) {
                            umv_post_media.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // throttleFirst passes the first click of each 500 ms window, so a quick double tap sends
        // one request. The category list comes back through loadCategoryList under the tag
        // "publish_post".
        RxView.clicks(rl_select_topic).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle()).subscribe {
            presenter?.getCategoryList("topic", "publish_post")
        }
        // 101 and 102 are both the permission request code and the media type that
        // onPermissionRequestSuccess switches on.
        RxView.clicks(iv_post_image).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
            .subscribe {
                initStoragePermissions(101)
            }
        RxView.clicks(iv_post_video).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
            .subscribe {
                initStoragePermissions(102)
            }
    }

    /**
     * Events with any tag other than "publishPostFile" are ignored. currentType is set before the
     * null checks, so an event with no file model or URL still changes it but adds nothing.
     */
    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        if (event.tag == "publishPostFile") {
            when (event.fileType) {
                //视频
                102 -> {
                    currentType = 102
                    event.fileModel?.let {
                        it.url?.let { url ->
                            uploadVideoList.add(url)
                        }
                    }
                }
                //图片
                101 -> {
                    currentType = 101
                    // An image URL goes into both the list and the media view, so view positions
                    // and list indices match for deleteMedia. A video URL goes only into the list,
                    // because uploadFile already added its preview.
                    event.fileModel?.let {
                        it.url?.let { url ->
                            uploadImageList.add(url)
                            umv_post_media.addImage(url)
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传文件
     */
    fun uploadFile(fileType: Int, filePath: String) {
        // A video preview appears at once; an image appears with its URL on the success event, so
        // shown images and uploadImageList stay in step. A post sent before that event omits the file.
        umv_post_media.visibility = View.VISIBLE
        when (fileType) {
            //视频
            102 -> {
                umv_post_media.addVideo(filePath, "")
                umv_post_media.isMute(false)
            }
        }
        // "publishPostFile" is the tag that uploadFileSuccess matches before it stores the
        // returned URL.
        presenter?.uploadFile("publishPostFile", fileType, filePath)
    }

    /**
     * 加载话题类型并展示
     */
    @Subscribe
    fun loadCategoryList(event: TopicCategorySuccessEvent) {
        // Category results with other tags are ignored, and a null list opens nothing.
        if (event.tag == "publish_post") {
            event.topicCategoryList?.let {
                val selectTopicFragment = SelectTopicFragment()
                selectTopicFragment.setOnTopicSelectListener(object :
                    SelectTopicFragment.OnTopicSelectListener {
                    // Choosing again replaces the earlier id and label.
                    override fun selectedTopic(id: Int, category_name: String) {
                        Log.e("selectedTopic", id.toString())
                        selectTopicId = id
                        tv_topic_post_name.text = category_name
                    }
                })
                // The fragment is shown first and receives the list afterwards through setData.
                selectTopicFragment.show(supportFragmentManager, "topic")
                selectTopicFragment.setData(it)
            }
        }
    }

    /**
     * Only the presence of data is checked, not resultCode; with null data nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let { intent ->
            val uri = intent.data

            when (requestCode) {
                //图片
                104 -> {
                    // 104 is the gallery request started from onPermissionRequestSuccess or
                    // selectMediaType. The picked URI is turned into a file path before upload as
                    // type 101.
                    val path = FileUtils.getRealPath(applicationContext, uri)
                    // A URI that cannot be resolved to a path is skipped, as in the video branch.
                    path?.let {
                        Log.e("CheckFile", it)
                        uploadFile(101, it)
                    }
                }
                //视频
                106 -> {
                    // Handled as the video result; only the first entry of the
                    // "keyOfEasyPhotosResult" list is used.
                    val resultPhotos: ArrayList<Photo>? = intent.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult"
                    );
                    val realPath: String? =
                        FileUtils.getRealPath(applicationContext, resultPhotos?.get(0)?.uri)
                    realPath?.let {
                        Log.e("CheckFile", realPath)
                        uploadFile(102, it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The type doubles as the request code, so the permission outcome can tell an image pick from
     * a video pick.
     */
    private fun initStoragePermissions(type: Int) {
        // 注意：这里必须要注意下，第一个参数Activity，我们是在activity中，所以传this，如果是fragment中，则传fragment
        doRequestPermissions(
            this,
            type,
            PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE
        )
    }

    /**
     * 101 opens the system image picker, whose result returns under request code 104. 102 starts
     * video selection through SelectMediaUtils; any other code does nothing.
     */
    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            // 相册
            101 -> {
                var intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 104)
            }

            // 视频
            102 -> {
                SelectMediaUtils.selectVideo(this)
            }
        }
    }
}
