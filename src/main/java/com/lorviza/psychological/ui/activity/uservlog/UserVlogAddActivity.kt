/*
 * Runs the screen for writing and publishing a user vlog post. The user picks a mood from a grid
 * and an emotion-source tag. They can also type text, attach images or a video, choose visibility
 * and set a location, then submit through the injected presenter. Presenter results come back as
 * event bus events: tag lists fill the mood grid and the tag view, upload successes fill the URL
 * lists and set currentType, and an add success closes the screen. Pickers and the map return
 * through onActivityResult, which passes chosen files to uploadFile.
 */
package com.lorviza.psychological.ui.activity.uservlog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.map.Location
import com.lorviza.psychological.ui.activity.map.MapActivity
import com.lorviza.psychological.ui.activity.map.event.LocationChangeEvent
import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz
import com.lorviza.psychological.ui.activity.uservlog.component.DaggerUserVlogAddComponent
import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UserVlogAddSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import com.lorviza.psychological.ui.activity.uservlog.module.UserVlogAddModule
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.PermissionUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.TagView
import com.lorviza.psychological.widget.upload.UploadMediaView

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the vlog contract's view and as the photo-permission listener, whose
 * onPermissionRequestSuccess is the callback that doRequestPermissions leads to.
 */
class UserVlogAddActivity : BaseAct(), UserVlogContract.View,
    SelectPhotoPermissionListener2 {

    @BindView(R.id.tv_mood_add_cancel) lateinit var tv_mood_add_cancel: TextView
    @BindView(R.id.tv_mood_title_cancel) lateinit var tv_mood_title_cancel: TextView
    @BindView(R.id.ll_address) lateinit var ll_address: LinearLayout
    @BindView(R.id.ll_is_open) lateinit var ll_is_open: LinearLayout
    @BindView(R.id.tv_is_open) lateinit var tv_is_open: TextView
    @BindView(R.id.tv_mood_add) lateinit var tv_mood_add: TextView
    @BindView(R.id.iv_simple_address) lateinit var iv_simple_address: ImageView
    @BindView(R.id.tv_second_address) lateinit var tv_second_address: TextView
    @BindView(R.id.tv_main_address) lateinit var tv_main_address: TextView
    @BindView(R.id.tv_mood_add_name) lateinit var tv_mood_add_name: TextView
    @BindView(R.id.iv_mood_add) lateinit var iv_mood_add: ImageView
    @BindView(R.id.iv_uservlog_video) lateinit var iv_uservlog_video: ImageView
    @BindView(R.id.iv_uservlog_image) lateinit var iv_uservlog_image: ImageView
    @BindView(R.id.et_uservlog_add) lateinit var et_uservlog_add: EditText
    @BindView(R.id.ll_add_uservlog) lateinit var ll_add_uservlog: LinearLayout
    @BindView(R.id.rv_mood) lateinit var rv_mood: RecyclerView
    @BindView(R.id.ll_select_mood) lateinit var ll_select_mood: LinearLayout
    @BindView(R.id.umv_media) lateinit var umv_media: UploadMediaView
    @BindView(R.id.tv_uservlog_tag) lateinit var tv_uservlog_tag: TagView

    /**
     * Set to 101 by an image upload success and 102 by a video one, and stays -1 before any
     * upload. It decides which picker the media view reopens and which extra text check runs on
     * submit.
     */
    var currentType = -1
    /**
     * Server URLs of uploaded images, appended in uploadFileSuccess and removed by index in
     * deleteMedia; the whole list is sent with the post.
     */
    val uploadImageList: ArrayList<String> = ArrayList<String>()
    val uploadVideoList: ArrayList<String> = ArrayList<String>()
    /**
     * Position of the chosen option in the visibility dialog: 0 for the first option (only me), 1
     * for the second (everyone). It starts at 1.
     */
    var isOpen = 1
    /**
     * Text shown in tv_main_address when no city is known. Submit compares the address against it,
     * so it must match what is displayed exactly.
     */
    var getLocation = "点击获取位置"

    /**
     * Filled by the injection in setup. Every use goes through ?., so a null presenter makes calls
     * do nothing rather than throw.
     */
    @JvmField
    @Inject
    var presenter: UserVlogPresenter? = null

    @JvmField
    @Inject
    var biz: UserVlogBiz? = null

    /**
     * Mood tapped in the grid. It is optional on submit, where its id is sent as null if nothing
     * was picked.
     */
    var selectMood: VariousTagModel? = null
    /**
     * Emotion-source tag stored by the tag view's click callback. Submit refuses to post while it
     * is null.
     */
    var selectTag: TagView.TagModel? = null

    override fun setRoot() {
        setContentView(R.layout.activity_uservlog_add)
    }

    override fun setup() {
        // Builds the component with a module holding this activity and injects presenter and biz.
        // setBiz runs afterwards so that the presenter holds the injected biz.
        DaggerUserVlogAddComponent.builder()
            .userVlogAddModule(UserVlogAddModule(this))
            .build()
            .inject(this)

        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Both replies arrive in getVariousTagSuccess, which branches on these same two type
        // strings.
        presenter?.getBasicConfig("mood")
        presenter?.getBasicConfig("emotion")

        Log.e("当前定位", JSON.toJSONString(Location.getInstance().address))
        // A null or empty city shows the placeholder and hides the reset icon; locationChange or a
        // map result shows the icon again.
        if (Location.getInstance().city != null && Location.getInstance().city != "") {
            tv_main_address.setText(Location.getInstance().city)
        } else {
            tv_main_address.setText(getLocation)
            iv_simple_address.visibility = View.GONE
        }

        // Three mood cells per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv_mood.layoutManager = gridLayoutManager

        // Each click stream keeps only the first tap in any 500 ms window and is bound to the
        // activity lifecycle. Both cancel views simply finish without saving anything.
        RxView.clicks(tv_mood_title_cancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer { finish() })

        RxView.clicks(tv_mood_add_cancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer { finish() })

        RxView.clicks(iv_uservlog_image)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                // Both the image and the video buttons check the image permission, and a denial
                // does nothing.
                PermissionUtils.getInstance()
                    .checkImagePermission(this, object : PermissionUtils.OnPermissionListener {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                            openImagePage()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                        }
                    })
            })

        RxView.clicks(iv_uservlog_video)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                PermissionUtils.getInstance()
                    .checkImagePermission(this, object : PermissionUtils.OnPermissionListener {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                            openVideoPage()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                        }
                    })
            })

        RxView.clicks(ll_address)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                // Request code 0 makes onPermissionRequestSuccess start locating and open the map
                // picker.
                initLocationPermissions(0)
            })

        RxView.clicks(iv_simple_address)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                // Drops any picked place and goes back to the current city, hiding the second
                // address line.
                tv_main_address.setText(Location.getInstance().city)
                tv_second_address.setText("")
                tv_second_address.visibility = View.GONE
                iv_simple_address.visibility = View.VISIBLE
            })

        RxView.clicks(ll_is_open)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                isOpenOrNot()
            })

        RxView.clicks(tv_mood_add)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                // A post needs at least one of text, an image URL or a video URL. Uploads count
                // only once their success event has added a URL.
                val length: Int = et_uservlog_add.getText().toString().length
                if (length == 0 && uploadImageList.isEmpty() && uploadVideoList.isEmpty()) {
                    ToastUtils.shortToast("不能发布空内容的帖子")
                    return@Consumer
                }

                // An emotion-source tag is mandatory even when content exists; a mood is not.
                if (selectTag == null) {
                    ToastUtils.shortToast("请选择情绪来源")
                    return@Consumer
                }

                // This runs only after the first check passed. For example, with currentType 101,
                // no images, empty text and one video URL still listed, the post is refused here.
                if (currentType == 101) {
                    if (uploadImageList.isEmpty()) {
                        if (et_uservlog_add.text.toString().length == 0) {
                            ToastUtils.shortToast("请填写此刻的心情")
                            return@Consumer
                        }
                    }
                } else if (currentType == 102) {
                    if (uploadVideoList.isEmpty()) {
                        if (et_uservlog_add.text.toString().length == 0) {
                            ToastUtils.shortToast("请填写此刻的心情")
                            return@Consumer
                        }
                    }
                }

                // The placeholder text means no location was picked
                var address = tv_main_address.getText().toString()
                if (getLocation == address) {
                    address = ""
                }

                // The visibility index and the address (emptied above when it is the placeholder)
                // go with the lists. Success comes back as UserVlogAddSuccessEvent.
                presenter?.addUserVlog("user_vlog", selectMood?.id, selectTag?.id,
                    et_uservlog_add.getText().toString(), isOpen, address, uploadImageList, uploadVideoList)
            })

        // Lets each attached item be deleted, which calls deleteMedia below.
        umv_media.isShowDelete(true)
        umv_media.setOnMediaTypeSelectListener(object : UploadMediaView.MediaTypeSelectListener {
            override fun selectMediaType() {
                umv_media.requestFocus()
                // Reopens the picker that matches currentType, but only when the view already
                // holds an image or a video path. With nothing attached, this callback does
                // nothing.
                if (umv_media.getImageList().size > 0 || !TextUtils.isEmpty(
                        umv_media.getVideoPath()
                    )
                ) {
                    if (currentType == 101) {
                        openImagePage()
                    } else {
                        if (currentType == 102) {
                            openVideoPage()
                        }
                    }
                }
            }

            override fun deleteMedia(type: Int, index: Int) {
                if (type == 101) {
                    // The bounds check keeps a delete from throwing when the list is shorter than
                    // the items the view shows, for example when a video is displayed but its
                    // upload has not finished yet.
                    if (index in uploadImageList.indices) {
                        uploadImageList.removeAt(index)
                    }
                    // Hides the media view once the list of the deleted type is empty. currentType
                    // is left unchanged.
                    if (uploadImageList.size == 0) {
                        umv_media.setVisibility(View.GONE)
                    }
                } else if (type == 102) {
                    if (index in uploadVideoList.indices) {
                        uploadVideoList.removeAt(index)
                    }
                    if (uploadVideoList.size == 0) {
                        umv_media.setVisibility(View.GONE)
                    }
                }
            }
        })
    }

    private fun isOpenOrNot() {
        // The index of the selected option becomes isOpen and the option's text is shown in
        // tv_is_open. The dialog has a cancel button, and cancelling leaves both values unchanged.
        var dialog = OptionDialog(this)

        var list = arrayListOf<String>()
        list.add("仅自己可见")
        list.add("所有人可见")
        dialog.setOptionArray(list)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { position, text ->
            tv_is_open.setText(text)
            isOpen = position
        }

        dialog.show()
    }

    @Subscribe
    fun getVariousTagSuccess(event: VariousTagSuccessEvent) {
        Log.e("getBasicConfig", Gson().toJson(event.variousTagList))
        // "mood" builds the grid adapter and "emotion" fills the tag view. Any other type is
        // ignored.
        if (event.type == "mood") {
            var adapter = object : BaseAdapter<VariousTagModel>(
                R.layout.item_uservlog_mood,
                event.variousTagList,
                rv_mood
            ) {
                override fun bind(holder: ViewHolder, item: VariousTagModel) {
                    val imageView = holder.getView(R.id.iv_mood) as ImageView
                    val imageUrl = item.image
                    // The tag holds the last loaded image, so the same image is not reloaded
                    if (imageUrl !== imageView.getTag()) {
                        MyApplication.getGlideManager().loadNet(imageUrl, imageView)
                        holder.setText(R.id.tv_mood_name, item.name)
                        imageView.setTag(imageUrl)
                    }

                    val relativeLayout = holder.getView(R.id.rl_mood) as RelativeLayout
                    // Selection is drawn from the model's select flag, so a redraw reflects the
                    // latest click.
                    relativeLayout.setSelected(item.select)
                }

                // Uses the position as the id, so ids follow list order rather than the tag ids.
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            }
            rv_mood.setAdapter(adapter)
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                val item = baseAdapter.getItem(position) as VariousTagModel
                // Marks only the tapped item as selected by comparing ids. For example, with ids
                // 1, 2 and 3, tapping 2 sets select true on 2 and false on 1 and 3. All rows are
                // then redrawn.
                event.variousTagList?.forEach {
                    it.select = it.id == item.id
                }

                if (event.variousTagList != null) {
                    baseAdapter.notifyItemRangeChanged(0, baseAdapter.getItemCount())
                }

                // Storing the mood and switching to the compose section happens on every tap, so
                // tapping again only changes which mood is stored.
                selectMood = item
                showAddPage()
            }
        } else if (event.type == "emotion") {
            // Copies each tag's name and id into a TagView model. A null list gives an empty tag
            // view.
            tv_uservlog_tag.setTextHead("添加情绪来源：", Color.parseColor("#333333"))
            val tagList: ArrayList<TagView.TagModel> =
                ArrayList()
            if (event.variousTagList != null) {
                for (item in event.variousTagList!!) {
                    val tagModel: TagView.TagModel =
                        TagView.TagModel()
                    tagModel.tag = item.name
                    tagModel.id = item.id
                    tagList.add(tagModel)
                }
            }
            tv_uservlog_tag.setDatas(tagList)
            tv_uservlog_tag.setClickCallback { view, position ->
                for (item in tagList) {
                    // Selects only the tapped position, stores that model in selectTag, and passes
                    // the list again so the view redraws its selection.
                    item.isSelect = position == tagList.indexOf(item)
                    if (item.isSelect) {
                        selectTag = item
                    }
                }
                tv_uservlog_tag.setDatas(tagList)
                Log.e("TAG", "onClick: $position")
            }
            tv_uservlog_tag.setLongClickCallback { view, position ->
                for (item in tagList) {
                    item.isSelect = position == tagList.indexOf(item)
                }
                tv_uservlog_tag.setDatas(tagList)
                Log.e("TAG", "onLongClick: $position")
                false
            }
        }
    }

    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // currentType is set from the event even when the model or URL is null, in which case no
        // URL is added.
        if (event.fileType == 101) {
            currentType = 101
            if (event.fileModel != null && event.fileModel!!.url != null) {
                // Images reach the media view only here, with their server URL, whereas videos are
                // shown in uploadFile from the local path.
                uploadImageList.add(event.fileModel!!.url!!)
                umv_media.addImage(event.fileModel!!.url!!)
            }
        } else if (event.fileType == 102) {
            currentType = 102
            if (event.fileModel != null && event.fileModel!!.url != null) {
                uploadVideoList.add(event.fileModel!!.url!!)
            }
        }
    }

    @Subscribe
    fun addSuccess(event: UserVlogAddSuccessEvent) {
        // Closes the screen once the presenter reports that the post was added.
        finish()
    }

    private fun showAddPage() {
        // Swaps the mood grid for the compose section and shows the chosen mood's image and name
        // in its header.
        ll_add_uservlog.visibility = View.VISIBLE
        ll_select_mood.visibility = View.GONE
        if (selectMood != null) {
            MyApplication.getGlideManager().loadNet(selectMood?.image, iv_mood_add)
            tv_mood_add_name.setText(selectMood?.name)
        }
    }

    internal fun openVideoPage() {
        SelectMediaUtils.selectVideo(this)
    }

    internal fun openImagePage() {
        // Opens the system picker for any image type. The result returns as request 104.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 104)
    }

    @Subscribe
    fun locationChange(event: LocationChangeEvent) {
        // A non-empty city replaces the shown address and reveals the reset icon. A null or empty
        // city leaves the screen unchanged.
        val city: String? = Location.getInstance().city
        if (city != null && city.length > 0) {
            tv_main_address.setText(Location.getInstance().city)
            iv_simple_address.visibility = View.VISIBLE
        }
    }

    private fun initLocationPermissions(requestCode: Int) {
        doRequestPermissions(this, requestCode, PermissionTipsPop.PermissionTypeEnum.PERMISSION_LOCATION)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        // Code 0 starts locating and opens the map for result 103. Code 1 only starts locating.
        when (requestCode) {
            0 -> {
                Location.getInstance().startLocation()
                startActivityForResult(Intent(this, MapActivity::class.java), 103)
            }
            1 -> {
                Location.getInstance().startLocation()
            }
        }
    }

    // 103: map location picker, 104: image picker, 106: video picker
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data ends here for every request code, so the address and the media
        // stay as they were.
        if (data == null) {
            return
        }
        var uri = data.getData()

        when (requestCode) {
            104 -> {
                if (uri != null) {
                    // The picked content URI is resolved to a file path. If no path is found, the
                    // pick is dropped without any message.
                    val realPath: String? = FileUtils.getRealPath(getApplicationContext(), uri)
                    if (realPath != null) {
                        Log.e("CheckFile", realPath)
                        uploadFile(101, realPath)
                    }
                }
            }
            106 -> {
                if (uri != null) {
                    val realPath: String? = FileUtils.getRealPath(getApplicationContext(), uri)
                    if (realPath != null) {
                        uploadFile(102, realPath)
                    }
                }
            }
            // The picked place's title becomes the main address and the reset icon is shown.
            // Submit then sends this title as the address.
            103 -> {
                var title = data.getStringExtra("title")
                var cityName = data.getStringExtra("cityName")
                var adName = data.getStringExtra("adName")
                var snippet = data.getStringExtra("snippet")
                tv_main_address.setText(title)
                iv_simple_address.setVisibility(View.VISIBLE)
            }
        }
    }

    fun uploadFile(fileType: Int, filePath: String) {
        // A local video appears in the media view right away. An image appears with its server URL,
        // which is added to the upload list only when UploadFileSuccessEvent arrives.
        umv_media.setVisibility(View.VISIBLE)
        // Only types 101 and 102 map to an upload API. Any other type keeps apiName empty and
        // still calls the presenter.
        var apiName = ""
        if (fileType == 101) {
            apiName = "addVlogImage"
        } else if (fileType == 102) {
            apiName = "addVlogVideo"
            umv_media.addVideo(filePath, "")
        }
        presenter?.uploadFile(apiName, fileType, filePath)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
