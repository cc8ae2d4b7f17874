/*
 * Drives one screen that either creates a topic or edits an existing one, depending on the
 * TOPIC_IS_CREATE intent extra. The user's input is checked here, then handed to the injected
 * TopicPresenter. Replies come back through EventBus @Subscribe handlers rather than return
 * values: the category list, the uploaded head image, and add or edit success. To pick a head
 * image, the code asks for storage permission, opens the gallery, resolves the file path and
 * uploads it. The upload result fills topicHead, which the submit handler then reads.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerCreateTopicComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.AddTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicCategorySuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.AddTopicBean
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.module.CreateTopicModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.TagView
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 创建/换话题
 */
class CreateOrChangeTopicActivity : BaseAct(), TopicContract.View, SelectPhotoPermissionListener2 {
    /**
     * Filled by Dagger in setup(); every presenter call is null-safe, so before injection those
     * calls do nothing.
     */
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null
    @JvmField
    @Inject
    var biz: TopicBiz? = null

    /**
     * Set either when a category matching topicCateId is pre-selected or when a tag is tapped; the
     * submit handler will not proceed while it is null.
     */
    private var selectTag: TagView.TagModel? = null //选中的标签
    /**
     * Read from the TOPIC_IS_CREATE extra, which defaults to true when absent.
     */
    private var isCreate: Boolean? = true //是否是创建  true  创建 false 修改

    private var topicId: Int? = null    //话题id
    private var topicName: String? = null //话题名称
    /**
     * Existing image URL passed in edit mode, used only for display and never sent back.
     */
    private var topicImage: String? = null //话题头像
    /**
     * Server URL of a newly uploaded head image; stays null until an upload succeeds, so an edit
     * without a new image keeps the old one.
     */
    private var topicHead: String? = null  //话题头像
    private var topicIntro: String? = null //话题简介
    /**
     * Stays 0 in create mode, so there a tag is pre-selected only if some category has id 0.
     */
    private var topicCateId: Int = 0      //话题分类id

    @BindView(R.id.tl_create_topic_title)
    lateinit var tl_create_topic_title: ToolBarLayout
    @BindView(R.id.iv_topic_head)
    lateinit var iv_topic_head: ImageView
    @BindView(R.id.et_topic_name)
    lateinit var et_topic_name: EditText
    @BindView(R.id.et_topic_introduction)
    lateinit var et_topic_introduction: EditText
    @BindView(R.id.tv_topic_tag)
    lateinit var tv_topic_tag: TagView
    @BindView(R.id.tv_create_change_topic)
    lateinit var tv_create_change_topic: TextView
    @BindView(R.id.ll_guide_create)
    lateinit var ll_guide_create: LinearLayout
    @BindView(R.id.ll_create_topic)
    lateinit var ll_create_topic: LinearLayout

    override fun setRoot() {
        setContentView(R.layout.activity_create_change_topic)
    }

    override fun setup() {
        // Injection must happen before setBiz, or the presenter and biz would still be null.
        DaggerCreateTopicComponent.builder().createTopicModule(CreateTopicModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_create_topic_title.setLeftButtonOnClickListener {
            finish()
        }
        // Create mode starts on the guide panel and hides the form until the guide is tapped. Edit
        // mode shows the form straight away, prefilled from the extras.
        isCreate = intent.getBooleanExtra("TOPIC_IS_CREATE", true)
        if (isCreate == true) {
            ll_guide_create.visibility = View.VISIBLE
            ll_create_topic.visibility = View.GONE
            tl_create_topic_title.setTitle(resources.getString(R.string.suqare_create_topic_title))
            tv_create_change_topic.text = resources.getString(R.string.suqare_create_topic)
        } else {
            ll_guide_create.visibility = View.GONE
            ll_create_topic.visibility = View.VISIBLE
            tl_create_topic_title.setTitle(resources.getString(R.string.topic_intro_title))
            tv_create_change_topic.text = resources.getString(R.string.common_immediately_change)
            topicId = intent.getIntExtra("TOPIC_ID", 0)
            topicImage = intent.getStringExtra("TOPIC_HEAD_IMAGE")
            topicName = intent.getStringExtra("TOPIC_NAME")
            topicIntro = intent.getStringExtra("TOPIC_INTRO")
            topicCateId = intent.getIntExtra("TOPIC_CATEGORY_ID", 0)
            // The radius 20 rounds the image corners, and image_fail_icon stands in when the load
            // fails.
            GlideUtils.getInstance().loadCornerImageByUrl(iv_topic_head, topicImage, R.mipmap.image_fail_icon, 20)
            et_topic_name.setText(topicName)
            et_topic_introduction.setText(topicIntro)
        }

        // The list arrives later in loadCategoryList, matched by the "create_topic" tag.
        presenter?.getCategoryList("topic", "create_topic")

        // Each click stream ignores repeat taps within 500 ms and is tied to the activity
        // lifecycle. Tapping the head starts the permission, picker and upload chain with code
        // 101.
        RxView.clicks(iv_topic_head).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle<Any>()).subscribe {
            initStoragePermissions(101)
        }

        RxView.clicks(ll_guide_create).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle<Any>()).subscribe {
            ll_guide_create.visibility = View.GONE
            ll_create_topic.visibility = View.VISIBLE
        }

        // Checks run in a fixed order (name, introduction, category, then head image only when
        // creating), and the first failure shows a toast and aborts.
        RxView.clicks(tv_create_change_topic).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle<Any>()).subscribe {

            if (et_topic_name.text.toString().isEmpty()) {
                ToastUtils.shortToast("请填写话题名称")
                return@subscribe
            }

            if (et_topic_introduction.text.toString().isEmpty()) {
                ToastUtils.shortToast("请填写话题简介")
                return@subscribe
            }

            if (selectTag == null) {
                ToastUtils.shortToast("请选择话题分类")
                return@subscribe
            }

            if (isCreate == true) {
                // Creating requires an uploaded head; editing makes it optional.
                if (topicHead.isNullOrEmpty()) {
                    ToastUtils.shortToast("请上传话题头像")
                    return@subscribe
                }
                val addTopicBean = AddTopicBean()
                addTopicBean.setName(et_topic_name.text.toString())
                addTopicBean.setIntro(et_topic_introduction.text.toString())
                addTopicBean.setImage(topicHead)
                addTopicBean.setCate_id(selectTag?.id!!)
                presenter?.addTopic(addTopicBean)
            } else {
                val editTopicBean = EditTopicBean()
                editTopicBean.setId(topicId)
                // The image is set only when a new one was uploaded, so an edit with no new upload
                // does not send the image.
                if (topicHead?.isNotEmpty() == true) {
                    editTopicBean.setImage(topicHead)
                }
                editTopicBean.setName(et_topic_name.text.toString())
                editTopicBean.setIntro(et_topic_introduction.text.toString())
                editTopicBean.setCate_id(selectTag?.id)
                presenter?.editTopic(editTopicBean)
            }
        }
    }

    @Subscribe
    public fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // 101 is the file type passed by uploadFile, so uploads from other screens are ignored.
        if (event.fileType == 101) {
            // url is stored for submission, while fullurl is what gets loaded into the preview.
            if (event.fileModel?.url != null) {
                Log.e("话题头像", event.fileModel?.url!!)
                topicHead = event.fileModel?.url
            }
            if (event.fileModel?.fullurl != null) {
                Log.e("话题头像full", event.fileModel?.fullurl!!)
                GlideUtils.getInstance().loadCornerImageByUrl(iv_topic_head, event.fileModel?.fullurl, R.mipmap.image_fail_icon, 20)
            }
        }
    }

    @Subscribe
    public fun loadCategoryList(event: TopicCategorySuccessEvent) {
        // Category events for other tags are ignored.
        if (event.tag == "create_topic") {
            val list = event.topicCategoryList
            val dataList = java.util.ArrayList<TagView.TagModel>()
            list?.forEach { model: CategoryModel ->
                var better = TagView.TagModel()
                better.tag = model.name
                // Throws if a category arrives without an id.
                better.id = model.id!!
                dataList.add(better)
            }

            // In edit mode this pre-selects the topic's current category, so submitting without
            // touching the tags keeps it.
            dataList.forEachIndexed { index, tagModel ->
                if (tagModel.id == topicCateId) {
                    tagModel.isSelect = true
                    selectTag = tagModel
                }
            }
            tv_topic_tag.setDatas(dataList)

            // Marks only the tapped position as selected, records it in selectTag, and rebinds the
            // view. For example, tapping position 2 of 4 tags leaves only the third tag selected.
            tv_topic_tag.setClickCallback { _, position ->
                dataList.forEach {
                    it.isSelect = position == dataList.indexOf(it)
                    if (it.isSelect) {
                        selectTag = it
                    }
                }
                tv_topic_tag.setDatas(dataList)
                Log.e("TAG", "onClick: $position")
            }
            tv_topic_tag.setLongClickCallback { _, position ->
                dataList.forEach {
                    it.isSelect = position == dataList.indexOf(it)
                }
                tv_topic_tag.setDatas(dataList)
                Log.e("TAG", "onLongClick: $position")
                false
            }
        }
    }

    /**
     * Any AddTopicSuccessEvent closes this screen.
     */
    @Subscribe
    public fun addSuccess(addTopicSuccessEvent: AddTopicSuccessEvent) {
        finishAct()
    }

    @Subscribe
    public fun refreshData(event: EditTopicSuccessEvent) {
        ToastUtils.shortToast("话题修改成功")
        finishAct()
    }

    /**
     * The type is passed through as the permission request code and comes back in
     * onPermissionRequestSuccess.
     */
    private fun initStoragePermissions(type: Int) {
        doRequestPermissions(this, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        // Only the head-image request (101) opens the gallery; its result returns under request
        // code 104.
        if (requestCode == 101) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, 104)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-null result intent is processed.
        if (null != data) {
            val uri = data.data
            when (requestCode) {
                104 -> {
                    // Converts the picked content URI into a file path, then uploads it as type
                    // 101 so that uploadFileSuccess accepts it.
                    val path: String = FileUtils.getRealPath(applicationContext, uri)
                    Log.e("CheckFile", path)
                    uploadFile(101, path)
                }
            }
        }
    }

    /**
     * The "changeOrAddTopicHead" string and the fileType are handed to the presenter, and the
     * result comes back as an UploadFileSuccessEvent.
     */
    fun uploadFile(fileType: Int, filePath: String) {
        presenter?.uploadFile("changeOrAddTopicHead", fileType, filePath)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
