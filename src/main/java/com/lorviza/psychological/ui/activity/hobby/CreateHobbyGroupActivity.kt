/*
 * Creates a hobby group, or edits one when the intent's change flag is set, using intent extras to
 * prefill the form. The presenter's results come back as EventBus events, which the @Subscribe
 * methods handle: the category list, an uploaded image, and add or edit success. A head image goes
 * through these steps: the image click asks for storage permission (code 101), which opens the
 * gallery picker (code 104), then onActivityResult, uploadFile, the presenter upload, and finally
 * UploadFileSuccessEvent sets groupImage. Both submit paths build a HobbyGroupBean from the form
 * and selectTag, so a tag must be chosen first.
 */
package com.lorviza.psychological.ui.activity.hobby

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz
import com.lorviza.psychological.ui.activity.hobby.component.DaggerCreateHobbyComponent
import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract
import com.lorviza.psychological.ui.activity.hobby.event.AddHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.EditHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.HobbyCategorySuccessEvent
import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean
import com.lorviza.psychological.ui.activity.hobby.module.CreateHobbyModule
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.TagView
import com.lorviza.psychological.widget.ToolBarLayout

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imlib.model.Group

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class CreateHobbyGroupActivity : BaseAct(), HobbyContract.View, SelectPhotoPermissionListener2 {

    @BindView(R.id.tl_create_group)
    lateinit var tl_create_group: ToolBarLayout

    @BindView(R.id.iv_group_head)
    lateinit var iv_group_head: ImageView

    @BindView(R.id.tv_change_group_head)
    lateinit var tv_change_group_head: TextView

    @BindView(R.id.et_group_name)
    lateinit var et_group_name: EditText

    @BindView(R.id.et_group_introduction)
    lateinit var et_group_introduction: EditText

    @BindView(R.id.cb_member_direct)
    lateinit var cb_member_direct: CheckBox

    @BindView(R.id.tv_group_tag)
    lateinit var tv_group_tag: TagView

    @BindView(R.id.tv_create_group)
    lateinit var tv_create_group: TextView

    /**
     * Nullable and called with ?. everywhere, so if injection did not run, every presenter call is
     * skipped rather than throwing.
     */
    @JvmField
    @Inject
    var presenter: HobbyPresenter? = null

    @JvmField
    @Inject
    var biz: HobbyBiz? = null

    // 是否是修改操作
    var isChange = false
    /**
     * Stays 0 when the extra is absent; it is the bean id sent on edit and the id editSuccess
     * matches against.
     */
    var hobbyId = 0

    /**
     * Holds the server url (not fullurl) that is submitted; it comes from the intent extra until
     * an upload replaces it.
     */
    var groupImage: String? = null
    var groupName: String? = null
    var groupIntro: String? = null
    /**
     * Stays 0 when absent; loadCategoryList preselects the tag whose id equals it.
     */
    var groupCateId: Int = 0
    /**
     * 1 means checked, so a new group starts with direct invite on unless the extra says
     * otherwise.
     */
    var isDirect = 1
    override fun setup() {
        DaggerCreateHobbyComponent
            .builder()
            .createHobbyModule(CreateHobbyModule(this))
            .build()
            .inject(this)
        // Must follow inject(), because biz is null before it.
        presenter?.setBiz(biz)
    }

    override fun setRoot() {
        setContentView(R.layout.activity_create_hobby_group)
    }

    override fun init(savedInstanceState: Bundle?) {
        // These keys must match the ones the launching screen puts in the intent.
        isChange = intent.getBooleanExtra("HOBBY_CIRCLE_CHANGE", false)
        hobbyId = intent.getIntExtra("HOBBY_CIRCLE_ID", 0)
        groupImage = intent.getStringExtra("GROUP_IMAGE")
        groupName = intent.getStringExtra("GROUP_NAME")
        groupIntro = intent.getStringExtra("GROUP_INTRO")
        groupCateId = intent.getIntExtra("GROUP_CATE_ID", 0)
        isDirect = intent.getIntExtra("IS_DIRECT_INVITE", 1)
        if(isChange){
            tl_create_group.setTitle("修改晴友群")
            // In edit mode the bottom create button is hidden and the toolbar button submits
            // instead; this path checks only the tag, not the name or introduction.
            tv_create_group.visibility = View.GONE
            tl_create_group.setRightButtonText("完成")
            tl_create_group.setRightButtonOnClickListener {
                val hobbyGroupBean = HobbyGroupBean()
                hobbyGroupBean.id = hobbyId
                hobbyGroupBean.name = et_group_name.text.toString()
                hobbyGroupBean.intro = et_group_introduction.text.toString()
                if (cb_member_direct.isChecked) {
                    // The checkbox is sent as 1 or 0, the same encoding isDirect is read with.
                    hobbyGroupBean.set_direct_invite(1)
                } else {
                    hobbyGroupBean.set_direct_invite(0)
                }
                // Requires selectTag to be set already. loadCategoryList does that when a category
                // id equals groupCateId; until a tag is set, this tap asks for one instead.
                if (selectTag == null) {
                    ToastUtils.shortToast("请选择群标签")
                    return@setRightButtonOnClickListener
                }
                // The null check just above is what keeps this !! from throwing.
                hobbyGroupBean.cate_id = selectTag?.id!!
                // Unchanged from the extra unless a new image was uploaded.
                hobbyGroupBean.image = groupImage
                presenter?.editHobbyGroup(hobbyGroupBean)
            }
        }
        // The "change head" label appears only when an image already exists.
        if (groupImage != null){
            GlideUtils.getInstance().loadCornerImageByUrl(iv_group_head, groupImage, R.mipmap.image_fail_icon, 20)
            tv_change_group_head.visibility = View.VISIBLE
        }
        if (groupName != null){
            et_group_name.setText(groupName)
        }
        if (groupIntro != null){
            et_group_introduction.setText(groupIntro)
        }
        // Any value other than 1, for example 0, leaves the box unchecked.
        cb_member_direct.isChecked = isDirect == 1

        // The "hobby" type and true flag must match the filter in loadCategoryList, or the result
        // is ignored.
        presenter?.getCategoryList("hobby", true)
        // throttleFirst drops repeat taps within 500 ms, and bindToLifecycle ends the subscription
        // with the activity; 101 marks this as the head-image request.
        RxView.clicks(iv_group_head)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe { initStoragePermissions(101) }

        RxView.clicks(tv_create_group)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                // Checks run in order (name, introduction, tag), and the first failure shows a
                // toast and stops the submit.
                if (et_group_name.text.toString().isEmpty()) {
                    ToastUtils.shortToast("请填写群名")
                    return@subscribe
                }
                if (et_group_introduction.text.toString().isEmpty()) {
                    ToastUtils.shortToast("请填写群描述")
                    return@subscribe
                }
                if(selectTag == null){
                    ToastUtils.shortToast("请选择群标签")
                    return@subscribe
                }
                val hobbyGroupBean = HobbyGroupBean()
                hobbyGroupBean.name = et_group_name.text.toString()
                hobbyGroupBean.intro = et_group_introduction.text.toString()
                if (cb_member_direct.isChecked) {
                    hobbyGroupBean.set_direct_invite(1)
                } else {
                    hobbyGroupBean.set_direct_invite(0)
                }
                hobbyGroupBean.cate_id = selectTag?.id!!
                hobbyGroupBean.image = groupImage
                presenter?.addHobbyGroup(hobbyGroupBean)
            }

        // The provider logs the requested group id and returns null for every id.
        RongUserInfoManager.getInstance().setGroupInfoProvider(object : UserDataProvider.GroupInfoProvider{
            override fun getGroupInfo(groupId: String?): Group? {
                Log.e("getGroupInfo", "$groupId")
                return null
            }
        }, true)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun loadCategoryList(event: HobbyCategorySuccessEvent) {
        // Events of another type, or with isCreate false, are ignored.
        if (event.type == "hobby" && event.isCreate) {
            val list = event.hobbyCategoryList
            val tagList: MutableList<TagView.TagModel> = mutableListOf()
            if (list != null) {
                for (item in list) {
                    val tagModel = TagView.TagModel()
                    tagModel.tag = item.name
                    // Throws if the server returns a category with a null id.
                    tagModel.id = item.id!!
                    tagList.add(tagModel)
                }
            }
            for (item in tagList) {
                // Example: groupCateId 3 with category ids 1, 3 and 5 marks only id 3 and sets
                // selectTag; groupCateId 0 with no id 0 leaves selectTag null, so the user must
                // tap a tag.
                item.isSelect = item.id == groupCateId
                // 预选当前群标签，修改时未重新点选也能提交
                if (item.isSelect) {
                    selectTag = item
                }
            }
            tv_group_tag.setDatas(tagList)
            tv_group_tag.setClickCallback { _, position ->
                for (item in tagList) {
                    // A tap marks only the tapped position, moves selectTag to it, and re-sets the
                    // data so the view redraws.
                    item.isSelect = position == tagList.indexOf(item)
                    if (item.isSelect){
                        selectTag = item
                    }
                }
                tv_group_tag.setDatas(tagList)
                Log.e("TAG", "onClick: $position")
            }
            tv_group_tag.setLongClickCallback { _, position ->
                for (item in tagList) {
                    // A long press moves the highlight the same way and returns false from the
                    // callback.
                    item.isSelect = position == tagList.indexOf(item)
                }
                tv_group_tag.setDatas(tagList)
                Log.e("TAG", "onLongClick: $position")
                false
            }
        }
    }

    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // Only head-image uploads (type 101) are handled; url is kept for submission while fullurl
        // is used for display.
        if (event.fileType == 101) {
            event.fileModel?.url?.let{
                groupImage = it
            }
            event.fileModel?.fullurl?.let {
                GlideUtils.getInstance().loadCornerImageByUrl(iv_group_head, it, R.mipmap.image_fail_icon, 20)
            }
        }
    }

    @Subscribe
    fun addSuccess(event: AddHobbyGroupSuccessEvent){
        // Any add success closes the screen, with no id check.
        finish()
    }

    @Subscribe
    fun editSuccess(event: EditHobbyGroupSuccessEvent){
        // Edit events for other groups are ignored, so only this group's success closes the
        // screen.
        if (event.bean.id == hobbyId){
            ToastUtils.shortToast("修改成功")
            finish()
        }
    }

    /**
     * 获取存储权限
     */
    private fun initStoragePermissions(type: Int) {
        requestPermissions(type)
    }

    /**
     * Shared by the category handler, the tap callback and both submit paths; null means no tag
     * has been chosen.
     */
    private var selectTag: TagView.TagModel ?= null

    /**
     * 请求读取存储权限
     */
    private fun requestPermissions(type: Int) {
        doRequestPermissions(this, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE)
    }

    override fun onPermissionRequestSuccess(requestCode: Int) {
        // Only the head-image request opens the gallery; its result comes back under code 104.
        if (requestCode == 101) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("image/*")
            startActivityForResult(intent, 104)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null intent, as when nothing was picked, is ignored.
        if (null != intent) {
            val uri = intent.data
            if (requestCode == 104) {
                // The picked content URI becomes a file path, which is used both for the preview
                // and for the upload.
                val path = FileUtils.getRealPath(applicationContext, uri)
                Log.e("CheckFile", path)
                uploadFile(101, path)
            }
        }
    }

    fun uploadFile(fileType: Int, filePath: String) {
        if (fileType == 101) {
            // Shows the local file right away, before the upload finishes; uploadFileSuccess later
            // reloads the view from fullurl.
            GlideUtils.getInstance().loadCornerImageByUri(iv_group_head, Uri.fromFile(File(filePath)), R.mipmap.image_fail_icon, 20)
        }
        // fileType 101 is the value uploadFileSuccess checks for.
        presenter?.uploadFile("addHobbyHead", fileType, filePath)
    }
}
