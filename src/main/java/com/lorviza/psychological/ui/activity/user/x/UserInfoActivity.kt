/*
 * Shows the signed-in user's profile and lets the user change the avatar, birthday, nickname,
 * gender and description. The presenter fetches the profile on every resume and on
 * pull-to-refresh, and onUserInfoSuccess fills the views and stores the result in mUsreInfo, which
 * the click handlers and the date picker then read. Tapping the avatar opens a bottom sheet that
 * starts the photo picker; onActivityResult sends the picked path to the crop screen, then passes
 * the cropped file to the presenter for compression and upload. The presenter's success callbacks
 * update the views and the account cached in AccountHelper.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.req.EditUserInfoReq
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.event.EditUserInfoEvent
import com.lorviza.psychological.util.CommonUtils
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.GlideEngine
import com.lorviza.psychological.widget.RoundImageView
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.File
import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.EventBus

class UserInfoActivity : BaseActivity<UserInfoPresenter>() {

    override fun setPresenter(): UserInfoPresenter? {
        return UserInfoPresenter()
    }
    override fun layoutId(): Int {
        return R.layout.activity_user_info_x
    }

    /**
     * Last profile returned by the server, null until the first successful load; every branch in
     * onClick returns early while it is null, so nothing can be edited before data arrives.
     */
    private var mUsreInfo: UserInfo? = null

    /**
     * Refetching on each resume makes changes made on screens started from here appear when this
     * screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getUserInfo()
    }

    override fun initView() {
        var toolbar = findViewById(R.id.toolbar) as ToolBarLayout
        toolbar.setLeftButtonOnClickListener(this)
        val refresh = findViewById(R.id.smartRefresh) as SmartRefreshLayout?
        refresh!!.setOnRefreshListener { refreshLayout ->
            mPresenter?.getUserInfo()
            // The refresh indicator is closed right away rather than when the request ends, so it
            // can stop before the new data is shown.
            refreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        var avator = findViewById(R.id.iv_avator) as RoundImageView?
        avator!!.setOnClickListener(this)
        (findViewById(R.id.ll_nickname) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_gender) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_birthday) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_birthday) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_marital_status) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_occupation) as LinearLayout?)!!.setOnClickListener(this)
        (findViewById(R.id.ll_desc) as LinearLayout?)!!.setOnClickListener(this)
    }

    fun onUserInfoSuccess(data: UserInfo?) {
        // A null result leaves the shown values and mUsreInfo as they were.
        if(data == null) return
        mUsreInfo = data
        (findViewById(R.id.tv_nickname_value) as TextView?)!!.text = CommonUtils.getNickName(data)
        (findViewById(R.id.tv_gender_value) as TextView?)!!.text = data.sexTypeName
        (findViewById(R.id.tv_birthday_value) as TextView?)!!.text =  data.birthday
        (findViewById(R.id.tv_occupation_value) as TextView?)!!.text =  data.companyName
        (findViewById(R.id.tv_desc_value) as TextView?)!!.text =  data.description
        // The avatar view loaded here is the same view whose click opens the photo picker.
        MyApplication.getGlideManager().loadNet(data.headImageUrl.toString(), findViewById(R.id.iv_avator) as RoundImageView?)
    }

    /**
     * Both the album and camera routes start with request code 1003, so onActivityResult treats
     * their results the same way.
     */
    fun showBottomDialog() {
        val dialog =  BottomSheetDialog(this)
        //设置布局
        dialog.setContentView(R.layout.dialog_camera)
        //设置BottomSheet的底层透明
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Clearing the sheet container's default background lets the dialog_camera layout's own
        // background show.
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        (dialog.findViewById<View>(R.id.dialog_close) as Button?)!!.setOnClickListener { dialog.dismiss() }
        (dialog.findViewById<View>(R.id.dialog_start_album) as Button?)!!.setOnClickListener {
            // setCount(1) limits the pick to one photo; the file provider authority is built from
            // packageName, so the provider must be declared under that same name.
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(packageName + ".fileprovider")
                .setCount(1)
                .setCameraLocation(0)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(1003)
            dialog.dismiss()
        }
        (dialog.findViewById<View>(R.id.dialog_start_camera) as TextView?)!!.setOnClickListener {
            EasyPhotos.createCamera(this, true)
                .setFileProviderAuthority(packageName + ".fileprovider")
                .start(1003)
            dialog.dismiss()
        }
        dialog.show()
    }
     /**
      * Makes a new file URI in the app's internal files directory; the millisecond timestamp gives
      * each crop output its own name, such as SampleCropImage<millis>.jpg. Only its path part is
      * used, as the crop output path.
      */
     fun getFileUri(): Uri {
        val path = MyApplication.getInstance().getFilesDir().absolutePath.toString()
        val fileName = "SampleCropImage" + System.currentTimeMillis() + ".jpg"
        return Uri.fromFile(File(path, fileName))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK results run the flow, and a crop error result shows its message. The flow runs
        // 1003 (album or camera pick), then 2000 (crop), then compress and upload in the presenter.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1003 -> {
                    var resultPhotos : ArrayList<Photo>?= null
                    if (data != null) {
                        // The picker returns its selection as a parcelable list under this key; a
                        // missing extra leaves resultPhotos null and nothing happens.
                        resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
                    }
                    if(resultPhotos != null && resultPhotos.isNotEmpty()){
                        // Only the first picked photo is cropped, at a 1:1 aspect ratio; the crop
                        // result comes back under request code 2000.
                        var mCropIntent = Intent(this, UCropActivity::class.java) //裁剪界面直接跳转UCropActivity
                        mCropIntent.putExtra("filePath", resultPhotos[0].path)
                        mCropIntent.putExtra("outPath", getFileUri().path)
                        mCropIntent.putExtra("aspect_ratio", 1)
                        mCropIntent.putExtra("cropType", 1)
                        startActivityForResult(mCropIntent, 2000)
                    }

                }
                96 -> {
                    if (data != null) {
                        // cropError can be null, in which case a null message is passed to the
                        // toast.
                        val cropError = UCrop.getError(data)
                        ToastUtils.shortToast(cropError?.message)
                    }
                }
                2000 -> if (data != null) {
                    // A missing output extra gives null, which compressAndUpFile rejects with a
                    // toast before any upload starts.
                    val resultUri = data.getStringExtra("com.yalantis.ucrop.OutputUri")
                    mPresenter?.compressAndUpFile(resultUri)
                }
            }
        } else if (requestCode == 2000 && resultCode == UCrop.RESULT_ERROR && data != null) {
            val cropError = UCrop.getError(data)
            ToastUtils.shortToast(cropError?.message)
        }
    }
    /**
     * Runs after the server has stored the new avatar URL. The view loads the local compressed
     * file by absolutePath, while the cached user keeps the remote url; EditUserInfoEvent lets
     * other EventBus subscribers refresh their copy.
     */
    fun onUpdateHeadImgSuccess(url: String, absolutePath: String){
        MyApplication.getGlideManager()
            .loadNet(
                absolutePath,
                findViewById(R.id.iv_avator) as RoundImageView?
            )
        val user = AccountHelper.getUser()
        user.headImageUrl = url
        AccountHelper.updateUserCache(user)
        EventBus.getDefault()
            .post(EditUserInfoEvent())
    }

    /**
     * Only the label and the cached account are updated here; mUsreInfo keeps the old birthday
     * until the next fetch.
     */
    fun onBirthdaySuccess(birthday: String?) {
        val user = AccountHelper.getUser()
        user.birthday = birthday
        (findViewById(R.id.tv_birthday_value) as TextView?)!!.text = birthday
        AccountHelper.updateUserCache(user)
    }

    /**
     * Only year, month and day are shown, because the first three flags are true and the time
     * flags are false. The edit request copies every other field from mUsreInfo, so the server
     * receives the full profile with only Birthday changed.
     */
    private fun showDatePicker(){
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date: Date?, v: View? ->

                val birthday = DateUtils.format(date, DateUtils.PATTERN_1)
                mPresenter?.let {
                    val req = EditUserInfoReq()
                    req.Birthday = birthday
                    req.Description = mUsreInfo?.description
                    req.HeadImageUrl = mUsreInfo?.headImageUrl
                    req.NickName = CommonUtils.getNickName(mUsreInfo)
                    req.SexType = mUsreInfo?.sexType
                    it.updateBirthday(req)
                }

            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(18)
            .build()

        pvTime.show()
    }

    /**
     * CommonEditActivity is given 1 for nickname, 2 for gender and 3 for description, together
     * with the current value and the loaded profile.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.ll_nickname ->{
                if(mUsreInfo == null) return
                val nickName = CommonUtils.getNickName(mUsreInfo)
                CommonEditActivity.start(this, 1, nickName, mUsreInfo!!)
            }
            R.id.ll_gender ->{
                if(mUsreInfo == null) return
                CommonEditActivity.start(this, 2, mUsreInfo?.sexTypeName, mUsreInfo!!)
            }
            R.id.iv_avator ->{
                if(mUsreInfo == null) return
                showBottomDialog()
            }
            R.id.ll_desc ->{
                if(mUsreInfo == null) return
                CommonEditActivity.start(this, 3, mUsreInfo?.description, mUsreInfo!!)
            }
            R.id.ll_birthday ->{
                if(mUsreInfo == null) return
                showDatePicker()
            }
        }
    }

}
