/*
 * Lets the user compose a square post from text, a tag, a visibility choice, an address and
 * uploaded images or a video, then sends all of it through the presenter. Button taps go through a
 * permission request whose request code selects a picker, the picker's result reaches
 * onActivityResult, and that starts an upload. The returned URL comes back as an EventBus event
 * and is stored in uploadImageList or uploadVideoList. The publish tap reads those lists,
 * selectTag, isOpen and the address text as they stand at that moment. Tag data and location
 * changes also arrive as events.
 */
package com.lorviza.psychological.ui.activity.square

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.map.Location
import com.lorviza.psychological.ui.activity.map.MapActivity
import com.lorviza.psychological.ui.activity.map.event.LocationChangeEvent
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerPublishDynamicComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.module.PublishDynamicModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.TagView
import com.lorviza.psychological.widget.TagView.TagModel
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the view for SquarePresenter and as the callback target for the storage and location
 * permission requests it starts itself.
 */
class PublishDynamicActivity : BaseAct(), SquareContract.View, SelectPhotoPermissionListener2 {

    @BindView(R.id.umv_dynamic_media)
    lateinit var umv_dynamic_media: UploadMediaView //内容媒体

    @BindView(R.id.rl_select_dynamic_tag)
    lateinit var rl_select_dynamic_tag: RelativeLayout //选择动态标签

    @BindView(R.id.tv_dynamic_tag_name)
    lateinit var tv_dynamic_tag_name: TextView //当前动态标签

    @BindView(R.id.iv_dynamic_image)
    lateinit var iv_dynamic_image: ImageView //选择图片

    @BindView(R.id.iv_dynamic_video)
    lateinit var iv_dynamic_video: ImageView //选择视频

    @BindView(R.id.tv_main_address)
    lateinit var tv_main_address: TextView //主要地址

    @BindView(R.id.tv_second_address)
    lateinit var tv_second_address: TextView //次要地址

    @BindView(R.id.iv_simple_address)
    lateinit var iv_simple_address: ImageView //关闭次要地址

    @BindView(R.id.ll_address)
    lateinit var ll_address: LinearLayout //选择地址

    @BindView(R.id.tv_is_open)
    lateinit var tv_is_open: TextView //当前是否可见

    @BindView(R.id.ll_is_open)
    lateinit var ll_is_open: LinearLayout //选择是否可见

    @BindView(R.id.et_dynamic_content)
    lateinit var et_dynamic_content: EditText //动态内容

    @BindView(R.id.tv_publish_dynamic)
    lateinit var tv_publish_dynamic: TextView //发布动态

    @BindView(R.id.iv_close_public_dynami)
    lateinit var iv_close_public_dynami: ImageView //关闭

    /**
     * Holds server URLs, not local paths. Entries are added only in uploadFileSuccess and removed
     * by position in deleteMedia.
     */
    val uploadImageList = ArrayList<String>() //上传图片列表
    val uploadVideoList = ArrayList<String>() //上传视频列表
    /**
     * Set only when an upload succeeds. selectMediaType reads it so that adding more media reopens
     * the same kind of picker as the last upload.
     */
    var currentType = -1 //101为图片，102为视频
    /**
     * Stays null until getVariousTagSuccess runs. Until then the tag popup opens with no tags.
     */
    var variousTagList: List<VariousTagModel>? = null //标签
    /**
     * Its id goes into the publish request. It stays null if the user never taps a tag, and the
     * publish then sends a null id.
     */
    var selectTag: TagModel? = null //标签
    /**
     * Takes the index picked in isOpenOrNot. The default of 1 matches the second option ("所有人可见"),
     * so a post nobody changed uses that setting.
     */
    var isOpen: Int = 1 //是否可见

    @Inject
    @JvmField
    var biz: SquareBiz? = null

    @Inject
    @JvmField
    var presenter: SquarePresenter? = null

    override fun setRoot() {
        setContentView(R.layout.activity_publish_dynamic)
    }

    /**
     * Injection has to run before init, because every presenter call below goes through the
     * injected presenter and biz.
     */
    override fun setup() {
        DaggerPublishDynamicComponent
                .builder()
                .publishDynamicModule(PublishDynamicModule(this))
                .build()
                .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starts the request for the emotion config.
        presenter?.getBasicConfig("emotion")
        Log.e("当前定位", JSON.toJSONString(Location.getInstance().address))
        val city = Location.getInstance().city
        // The city replaces the layout's address text only when it is non-empty. Otherwise the
        // address field keeps its default.
        if (city != null && city.length > 0) {
            tv_main_address.text = Location.getInstance().city
        }
        // With throttleFirst, the first tap goes through and further taps within 500 ms are
        // dropped. bindToLifecycle ends the subscription together with the activity. Every click
        // stream below uses the same pattern.
        RxView.clicks(rl_select_dynamic_tag)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe { selectTagPop() }
        // 101 passes through the permission request as its request code, and
        // onPermissionRequestSuccess maps it to the image picker.
        RxView.clicks(iv_dynamic_image)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe { initStoragePermissions(101) }
        // Resets the address to the located city and hides the secondary line. Nothing changes if
        // no city is known.
        RxView.clicks(iv_simple_address)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe {
                    val currentCity = Location.getInstance().city
                    if (currentCity != null && currentCity.length > 0) {
                        tv_main_address.text = Location.getInstance().city
                        tv_second_address.visibility = View.GONE
                    }
                }
        RxView.clicks(iv_dynamic_video)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe { initStoragePermissions(102) }
        RxView.clicks(ll_address)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe { initLocationPermissions() }
        RxView.clicks(ll_is_open)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe { isOpenOrNot() }
        // Sends the address as displayed text. Only URLs whose uploads have already finished are
        // in the lists.
        RxView.clicks(tv_publish_dynamic)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<Any>())
                .subscribe {
                    presenter?.addSquareDynamic("square_dynamic",
                            selectTag?.id, et_dynamic_content.text.toString(),
                            isOpen, tv_main_address.text.toString(), uploadImageList, uploadVideoList)
                }
        umv_dynamic_media.isShowDelete(true)
        umv_dynamic_media.setOnMediaTypeSelectListener(object : UploadMediaView.MediaTypeSelectListener {

            override fun selectMediaType() {
                // Takes focus so the soft keyboard of the content field goes away.
                umv_dynamic_media.requestFocus()
                if (umv_dynamic_media.imageList.size <= 0 &&
                        TextUtils.isEmpty(umv_dynamic_media.videoPath)) {

                } else {
                    // A picker opens only once media is already shown. Its type follows
                    // currentType, so after a video upload (102) this opens the video picker.
                    if (currentType == 101) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        startActivityForResult(intent, 104)
                    } else if (currentType == 102) {
                        SelectMediaUtils.selectVideo(this@PublishDynamicActivity)
                    }
                }
            }

            override fun deleteMedia(type: Int, position: Int) {
                when (type) {
                    101 -> {
                        // The bounds check skips removal when the view's position has no matching
                        // list entry. Images are added to the view and to the list together, so
                        // their indexes line up.
                        if (position in uploadImageList.indices) {
                            uploadImageList.removeAt(position)
                        }
                        // The media view is hidden once the list for the deleted type becomes
                        // empty.
                        if (uploadImageList.size == 0) {
                            umv_dynamic_media.visibility = View.GONE
                        }
                    }
                    102 -> {
                        if (position in uploadVideoList.indices) {
                            uploadVideoList.removeAt(position)
                        }
                        if (uploadVideoList.size == 0) {
                            umv_dynamic_media.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaces the cached tag list, and the next popup uses it.
     */
    @Subscribe
    fun getVariousTagSuccess(tags: VariousTagSuccessEvent) {
        variousTagList = tags.variousTagList
    }

    /**
     * Builds new TagModel objects each time the popup opens, so no tag starts out highlighted,
     * even though tv_dynamic_tag_name still shows the earlier choice.
     */
    fun selectTagPop() {
        val popView =
                LayoutInflater.from(this).inflate(R.layout.popup_select_dynamic_tag, null)
        val tv_dynamic_tag = popView.findViewById(R.id.tv_dynamic_tag) as TagView
        val rl_popup_dynamic_tag = popView.findViewById(R.id.rl_popup_dynamic_tag) as RelativeLayout
        val iv_close_select = popView.findViewById(R.id.iv_close_select) as ImageView
        val popup = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Non-focusable and unclipped, the popup fills the screen from 0,0. A PaintDrawable with
        // color 0 gives it a transparent background.
        popup.isFocusable = false
        popup.isClippingEnabled = false
        popup.setBackgroundDrawable(PaintDrawable(0))
        popup.showAtLocation(rl_select_dynamic_tag, Gravity.NO_GRAVITY, 0, 0)
        val tagModelList = mutableListOf<TagModel>()
        variousTagList?.forEach {
            val tagModel = TagModel()
            tagModel.tag = it.name
            tagModel.id = it.id
            tagModelList.add(tagModel)
        }
        tv_dynamic_tag.setDatas(tagModelList)
        // Tapping the backdrop or the close icon dismisses the popup. A tag tap does not, so the
        // user can change the choice before closing.
        rl_popup_dynamic_tag.setOnClickListener {
            popup.dismiss()
        }
        iv_close_select.setOnClickListener {
            popup.dismiss()
        }
        tv_dynamic_tag.setClickCallback { _, position ->
            tagModelList.forEach {
                // Flags only the entry at the tapped position. For example, position 2 selects the
                // third tag, copies its text to the label and stores it in selectTag.
                it.isSelect = position == tagModelList.indexOf(it)
                if (it.isSelect) {
                    tv_dynamic_tag_name.text = it.tag
                    selectTag = it
                }
            }
            tv_dynamic_tag.setDatas(tagModelList)
            Log.e("TAG", "onClick: $position")
        }
        tv_dynamic_tag.setLongClickCallback { _, position ->
            tagModelList.forEach {
                it.isSelect = position == tagModelList.indexOf(it)
            }
            tv_dynamic_tag.setDatas(tagModelList)
            Log.e("TAG", "onLongClick: $position")
            false
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 位置改变
     */
    @Subscribe
    fun locationChange(locationEvent: LocationChangeEvent) {
        // The event's payload is not read. The city comes from the Location singleton, and an
        // empty or null city leaves the address unchanged.
        val city = Location.getInstance().city
        if (city != null && city.length > 0) {
            tv_main_address.text = Location.getInstance().city
        }
    }

    private fun initStoragePermissions(type: Int) {
        // The media type doubles as the request code, so 101 and 102 reach
        // onPermissionRequestSuccess unchanged.
        doRequestPermissions(this, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE)
    }

    private fun initLocationPermissions() {
        // Code 0 tells onPermissionRequestSuccess to start locating and open the map.
        doRequestPermissions(this, 0, PermissionTipsPop.PermissionTypeEnum.PERMISSION_LOCATION_AND_PHONE_STATE)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            0 -> {
                // Location updates start before the map opens. The map's pick comes back under
                // request code 103.
                Location.getInstance().startLocation()
                startActivityForResult(Intent(this, MapActivity::class.java), 103)
            }
            101 -> {
                // The picked image comes back under request code 104.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 104)
            }
            102 -> SelectMediaUtils.selectVideo(this)
        }
    }

    /**
     * 是否可见
     */
    private fun isOpenOrNot() {
        val dialog = OptionDialog(this)
        val array = ArrayList<String>()
        array.add("仅自己可见")
        array.add("所有人可见")
        dialog.setOptionArray(array)
        dialog.setCancleVisible(true)
        // index is the option's position in array: 0 for the first option and 1 for the second.
        dialog.setOnSelectListener { index, content ->
            tv_is_open.text = content
            isOpen = index
        }
        dialog.show()
    }

    /**
     * 上传文件成功
     */
    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // Only uploads tagged "publishDynamicImage" count, which is the tag uploadFile sends for
        // both images and videos.
        if (event.tag == "publishDynamicImage") {
            when (event.fileType) {
                101 -> {
                    currentType = 101
                    // A success without a URL is ignored, and currentType is still updated.
                    event.fileModel?.url?.let {
                        uploadImageList.add(it)
                        umv_dynamic_media.addImage(it)
                    }
                }
                102 -> {
                    currentType = 102
                    // Only the URL is stored here, because uploadFile already added the video to
                    // the media view.
                    event.fileModel?.url?.let { uploadVideoList.add(it) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the presence of result data is checked, and a result without data is ignored.
        if (intent != null) {
            val uri: Uri? = intent.data
            when (requestCode) {
                103 -> {
                    val title = intent.getStringExtra("title")
                    val cityName = intent.getStringExtra("cityName")
                    val adName = intent.getStringExtra("adName")
                    val snippet = intent.getStringExtra("snippet")
                    // Of the extras read from the map result, only the title is displayed.
                    tv_main_address.text = title
                }
                104 -> {
                    //图片选择
                    if (uri != null) {
                        // The content URI is turned into a file path. When no path can be found,
                        // nothing is uploaded.
                        val imagePath = FileUtils.getRealPath(applicationContext, uri)
                        imagePath?.let {
                            Log.e("CheckFile", it)
                            uploadFile(101, it)
                        }
                    }
                }
                106 -> {
                    //视频选择
                    if (uri != null) {
                        val videoPath = FileUtils.getRealPath(applicationContext, uri)
                        videoPath?.let { uploadFile(102, it) }
                    }
                }
            }
        }
    }

    /**
     * A video shows in the media view at once, before the upload ends; an image shows once its
     * upload succeeds, together with its URL, so shown images and uploadImageList stay in step.
     * URLs join uploadImageList or uploadVideoList only when UploadFileSuccessEvent arrives, so a
     * publish tapped meanwhile sends only the URLs already returned.
     */
    fun uploadFile(fileType: Int, path: String) {
        // Made visible before the upload starts, so a picked video is displayed right away.
        umv_dynamic_media.visibility = View.VISIBLE
        when (fileType) {
            102 -> {
                umv_dynamic_media.addVideo(path, "")
                umv_dynamic_media.isMute(false)
            }
        }
        presenter?.uploadFile("publishDynamicImage", fileType, path)
    }

}
