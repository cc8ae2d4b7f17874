/*
 * Lets the user view and change their profile: avatar, background image, nickname, intro, gender
 * and birthday. Starting values arrive as intent extras and are shown once in init, and each row's
 * click opens a picker, dialog or child screen. Nickname and intro edits come back through
 * onActivityResult and only update this screen. Image picks are resolved to a file path and
 * uploaded through the presenter, and the upload result arrives as an event bus event, which then
 * calls presenter.updateUserInfo. The UpdateUserInfoSuccessEvent handler is where gender, birthday
 * and the avatar and background fields are finally updated, so the private fields always hold the
 * latest confirmed or returned values.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineInfoEditComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UploadHeadBgSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.module.MineInfoEditModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.SelectMediaUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.OptionDialog

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 功能模块：修改个人资料
 */
class MineInfoEditActivity :BaseAct(), MineHomeContract.View , SelectPhotoPermissionListener2 {

    override fun setRoot() {
        setContentView(R.layout.activity_mine_info_edit)
    }

    /**
     * Filled in by Dagger in setup; every server call goes through this nullable reference, so a
     * failed injection makes those calls silently do nothing.
     */
    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    @BindView(R.id.v_mine_info_title)
    lateinit  var v_mine_info_title :View

    @BindView(R.id.iv_mine_info_back)
    lateinit  var iv_mine_info_back : ImageView

    @BindView(R.id.iv_top_bg)
    lateinit  var iv_top_bg : ImageView

    @BindView(R.id.iv_user_head)
    lateinit  var iv_user_head : ImageView

    @BindView(R.id.tv_user_nickname)
    lateinit  var tv_user_nickname : TextView

    @BindView(R.id.tv_user_id)
    lateinit  var tv_user_id : TextView

    @BindView(R.id.tv_user_birthday)
    lateinit  var tv_user_birthday : TextView

    @BindView(R.id.tv_user_intro)
    lateinit  var tv_user_intro : TextView

    @BindView(R.id.tv_user_gender)
    lateinit  var tv_user_gender : TextView

    @BindView(R.id.ll_user_nickname)
    lateinit  var ll_user_nickname : LinearLayout

    @BindView(R.id.ll_change_mine_bg)
    lateinit  var ll_change_mine_bg : LinearLayout

    @BindView(R.id.ll_user_gender)
    lateinit  var ll_user_gender : LinearLayout

    @BindView(R.id.ll_user_birthday)
    lateinit  var ll_user_birthday : LinearLayout

    @BindView(R.id.ll_user_intro)
    lateinit  var ll_user_intro : LinearLayout

    @BindView(R.id.iv_change_head)
    lateinit  var iv_change_head : ImageView

    @BindView(R.id.tv_change_head)
    lateinit  var tv_change_head : TextView

    /**
     * Injected alongside presenter and handed to it in setup.
     */
    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    /**
     * Current profile values, seeded from the intent in init and replaced as edits succeed; avatar
     * feeds the preview, nickname and intro are passed to the edit screens, and gender is passed
     * to the avatar image loader.
     */
    private var avatar = ""
    private var backgroundImage = ""
    private var nickname = ""
    private var intro = ""
    private var birthday = ""
    private var username = ""
    /**
     * 0 hides gender, 1 is female and 2 is male, matching the labels set in init and
     * updateSuccess.
     */
    private var gender = 0


    /**
     * Injection must run before setBiz, otherwise presenter and biz are both still null and the
     * biz hand-off is skipped.
     */
    override fun setup() {
        DaggerMineInfoEditComponent.builder()
                .mineInfoEditModule(MineInfoEditModule(this))
                .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        initStatusBar()
        avatar = intent.getStringExtra("MINE_USER_IMAGE")?:""
        backgroundImage = intent.getStringExtra("MINE_USER_BACKGROUND_IMAGE")?:""
        nickname = intent.getStringExtra("MINE_USER_NICKNAME")?:""
        intro = intent.getStringExtra("MINE_USER_INTRO")?:""
        // Missing extra falls back to 0, which shows the hidden label.
        gender = intent.getIntExtra("MINE_USER_GENDER",0)//默认保密
        birthday = intent.getStringExtra("MINE_USER_BIRTHDAY")?:""
        username = intent.getStringExtra("MINE_USER_USERNAME")?:""

        //头像
        GlideUtils.getInstance().loadCornerHeadImageByUrl(iv_user_head, avatar,R.mipmap.image_fail_icon,gender)
        //背景
        GlideUtils.getInstance().loadCornerImageByUrl(iv_top_bg, backgroundImage, R.mipmap.image_fail_icon)
        //昵称
        tv_user_nickname.setText(nickname)
        // An empty birthday shows the hidden label instead of a blank row.
        if (birthday.length > 0){
            tv_user_birthday.setText(birthday)
        }else{
            tv_user_birthday.setText("不展示")
        }
        // An empty intro shows a placeholder in smaller grey text (14f); a real intro uses 16f and
        // a dark color.
        if (intro.length == 0){
            tv_user_intro.setText("您还未添加介绍哦～")
            tv_user_intro.textSize = 14f
            tv_user_intro.setTextColor(resources.getColor(R.color.color_cccccc))
        }else{
            tv_user_intro.setText(intro)
            tv_user_intro.textSize = 16f
            tv_user_intro.setTextColor(resources.getColor(R.color.color_333333))
        }
        when(gender){
            1->{
                tv_user_gender.setText("女")
            }
            2->{
                tv_user_gender.setText("男")
            }
            else ->{
                tv_user_gender.setText("不展示")
            }
        }
        tv_user_id.setText(username)



        //返回
        RxView.clicks(iv_mine_info_back).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // Every click stream in init keeps only the first tap in each 500 ms window,
                    // so double taps do not open two screens, and bindToLifecycle ends the
                    // subscription with the activity.
                    finish()
                }
        //更改背景
        RxView.clicks(ll_change_mine_bg).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // The background goes straight to the gallery with request code 105, while the
                    // avatar first goes through the storage permission request and uses 104.
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startActivityForResult(intent, 105)
                }

        //预览图片
        RxView.clicks(iv_user_head).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // The preview gets a one-item list holding the current avatar, so after an
                    // upload it shows the new image.
                    var imageList =  arrayListOf<String>()
                    imageList.add(avatar)
                    var intent = Intent(this,PreviewImageActivity::class.java)
                    intent.putExtra( "imageList",imageList as Serializable)
                    startActivity(intent)
                }
        //头像
        RxView.clicks(iv_change_head).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // Both the change-head icon and its label request permission type 101, which
                    // onPermissionRequestSuccess turns into an avatar pick.
                    initStoragePermissions(101)
                }
        RxView.clicks(tv_change_head).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    initStoragePermissions(101)
                }

        //昵称
        RxView.clicks(ll_user_nickname).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // The current nickname is passed in so the edit screen can start from it; the
                    // result returns under request code 1000.
                    var intent = Intent(this,ChangeNickNameActivity::class.java)
                    intent.putExtra("MINE_USER_NICKNAME",nickname)
                    startActivityForResult(intent,1000)
                }
        //个人简介
        RxView.clicks(ll_user_intro).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // Same round trip as the nickname, under request code 1001.
                    var intent = Intent(this,ChangeIntroActivity::class.java)
                    intent.putExtra("MINE_USER_INTRO",intro)
                    startActivityForResult(intent,1001)
                }
        //性别
        RxView.clicks(ll_user_gender).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    changeGender()
                }
        //生日
        RxView.clicks(ll_user_birthday).throttleFirst(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // A new picker is built on each click, limited to 1950-01-01 through
                    // 2050-12-31 and opening on today.
                    val picker  = DatePicker(this)
                    val wheelLayout: DateWheelLayout = picker.getWheelLayout()
                    wheelLayout.setRange(DateEntity.target(1950, 1, 1),
                            DateEntity.target(2050, 12, 31),
                            DateEntity.today())
                    wheelLayout.setResetWhenLinkage(false)
                    // The date is sent without zero padding, e.g. year 1990, month 3, day 7
                    // becomes "1990-3-7"; the label only changes when the success event comes
                    // back.
                    picker.setOnDatePickedListener { year, month, day ->
                        var updateUserInfoBean = UpdateUserInfoBean(4,year.toString()+"-"+month.toString()+"-"+day.toString())
                        presenter?.updateUserInfo("birthday",updateUserInfoBean)
                    }
                    picker.show()
                }
    }

    //上传头像或者背景图成功
    @Subscribe
    fun uploadHeadBgSuccess(event : UploadHeadBgSuccessEvent){
        // Only uploads started by uploadFile here carry the "changeMineHead" tag, so the same
        // event raised for other screens is ignored.
        if (event.tag == "changeMineHead"){
            event.model?.let {
                // fileType repeats the request code used for the pick: 104 for the avatar, 105 for
                // the background.
                when(event.fileType){
                    104->{
                        // The new image is shown immediately, before the server update in the next
                        // lines confirms it.
                        avatar = "${it.Url}"
                        //进行上传到后台操作
                        GlideUtils.getInstance().loadCornerHeadImageByUrl(iv_user_head, avatar,R.mipmap.image_fail_icon,gender)
                        var updateUserInfoBean = UpdateUserInfoBean(2,avatar)
                        presenter?.updateUserInfo("avatar",updateUserInfoBean)
                    }
                    105->{
                        backgroundImage = "${it.Url}"
                        GlideUtils.getInstance().loadCornerImageByUrl(iv_top_bg, backgroundImage, R.mipmap.image_fail_icon)
                        //进行上传到后台操作
                        var updateUserInfoBean = UpdateUserInfoBean(7,backgroundImage)
                        presenter?.updateUserInfo("background",updateUserInfoBean)
                    }
                    else->{}
                }
            }
        }

    }
    //上传图片成功的公有事件
    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // Unlike uploadHeadBgSuccess, this handler has no tag check and switches on fileType
        // alone.
        when(event.fileType){
            104->{
                event.fileModel?.let {
                    it.fullurl?.let {
                        avatar = it
                        // Display uses fullurl while the update sent below uses url, and each is
                        // skipped on its own when null.
                        GlideUtils.getInstance().loadCornerImageByUrl(iv_user_head, avatar, R.mipmap.image_fail_icon,100)
                    }
                }
                event.fileModel?.let {
                    it.url?.let {
                        //进行上传到后台操作
                        var updateUserInfoBean = UpdateUserInfoBean(2,it)
                        presenter?.updateUserInfo("avatar",updateUserInfoBean)
                    }
                }
            }
            105->{
                // For the background, fullurl serves for both display and the update, so a null
                // fullurl skips both.
                event.fileModel?.let {
                    it.fullurl?.let {
                        backgroundImage = it
                        GlideUtils.getInstance().loadCornerImageByUrl(iv_top_bg, backgroundImage, R.mipmap.image_fail_icon)
                        //进行上传到后台操作
                        var updateUserInfoBean = UpdateUserInfoBean(7,it)
                        presenter?.updateUserInfo("background",updateUserInfoBean)
                    }
                }
            }
        }
    }
    //初始化状态栏
    fun initStatusBar(){
        //标题栏空出高度
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(v_mine_info_title)
                .statusBarDarkFont(true)
                .init()
    }

    //性别转换（//0：保密；1：女；2：男）
    private fun changeGender(){
        // Options are listed male, female, hidden, so index 0 sends "2", index 1 sends "1" and
        // index 2 sends "0"; e.g. tapping "女" (index 1) stores "1".
        val dialog = OptionDialog(this)
        val data = ArrayList<String>()
        data.add("男")
        data.add("女")
        data.add("不展示")
        dialog.setOptionArray(data)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { index, option ->
            when (index) {
                0 -> {
                    //进行上传到后台操作
                    var updateUserInfoBean = UpdateUserInfoBean(3,"2")
                    presenter?.updateUserInfo("gender",updateUserInfoBean)
                }
                1 -> {
                    //进行上传到后台操作
                    var updateUserInfoBean = UpdateUserInfoBean(3,"1")
                    presenter?.updateUserInfo("gender",updateUserInfoBean)
                }
                2 -> {
                    //进行上传到后台操作
                    var updateUserInfoBean = UpdateUserInfoBean(3,"0")
                    presenter?.updateUserInfo("gender",updateUserInfoBean)
                }
            }
            // The dialog closes after any selection, whether or not an update was sent.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 修改成功
     */
    @Subscribe
    fun updateSuccess(event: UpdateUserInfoSuccessEvent) {
        // event.type is the key string passed to updateUserInfo, so only "avatar", "background",
        // "gender" and "birthday" are handled here.
        when (event.type) {
            "avatar" ->{
                ToastUtils.shortToast("头像更换成功")
                // The field takes the value reported back, or "" if none.
                avatar = event.bean.value?: ""
            }
            "background" ->{
                ToastUtils.shortToast("背景更换成功")
                backgroundImage = event.bean.value?: ""
            }
            "gender" ->{
                ToastUtils.shortToast("修改性别成功")
                // The label follows the returned value, e.g. "1" shows "女"; null or any unknown
                // value shows the hidden label.
                event.bean.value?.let {
                    when(it){
                        "0"->{
                            tv_user_gender.setText("不展示")
                        }
                        "1"->{
                            tv_user_gender.setText("女")
                        }
                        "2"->{
                            tv_user_gender.setText("男")
                        }
                        else ->{
                            tv_user_gender.setText("不展示")
                        }
                    }
                }?: tv_user_gender.setText("不展示")
                // Kept numeric so later avatar loads in uploadHeadBgSuccess pass the new gender.
                gender = event.bean.value?.toInt()?:0
            }
            "birthday" ->{
                ToastUtils.shortToast("修改生日成功")
                // An empty or null birthday shows the hidden label, matching init.
                event.bean.value?.let {
                    if (it.length > 0){
                        tv_user_birthday.setText(it)
                    }else{
                        tv_user_birthday.setText("不展示")
                    }
                }?: tv_user_birthday.setText("不展示")
                birthday = event.bean.value?: ""
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent means nothing is updated, whatever the result code.
        data?.let {

            when(requestCode){
                1000->{
                    // A missing extra leaves both the label and the stored nickname as they were.
                    it.getStringExtra("MINE_USER_NICKNAME")?.let {
                        tv_user_nickname.setText(it)
                        nickname = it
                    }
                }
                1001->{
                    it.getStringExtra("MINE_USER_INTRO")?.let {
                        tv_user_intro.setText(it)
                        intro = it
                    }
                }
                // 104 and 105 differ only in the request code, which is reused as the fileType for
                // the upload and comes back in the success events.
                104->{
                    //头像
                    val uri = it.data //返回uri
                    // The content URI from the gallery is resolved to a file path before
                    // uploading.
                    val path: String = FileUtils.getRealPath(this.applicationContext, uri)
                    Log.e("CheckFile",path)
                    uploadFile(requestCode,path)
                }
                105->{
                    //背景
                    val uri = it.data //返回uri
                    val path: String = FileUtils.getRealPath(this.applicationContext, uri)
                    Log.e("CheckFile",path)
                    uploadFile(requestCode,path)
                }
                else->{}
            }


        }

    }
    /**
     * 初始化存储权限
     */
    private fun initStoragePermissions(type:Int) {
        // The type given here is the value onPermissionRequestSuccess switches on once storage
        // permission is granted.
        val permissionTypeEnum: PermissionTipsPop.PermissionTypeEnum = PermissionTipsPop.PermissionTypeEnum.PERMISSION_STORAGE
        doRequestPermissions(this, type, permissionTypeEnum)
    }
    /**
     * 存储权限申请成功
     */
    override fun onPermissionRequestSuccess(type: Int) {
        // 101 opens the gallery with request code 104, so the avatar pick's result reaches
        // onActivityResult under 104.
        when(type){
            101->{
                //选择头像图片
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, 104)
            }
            102->{
                // Opens a video picker; initStoragePermissions is only called with 101 in this
                // class.
                SelectMediaUtils.selectVideo(this)
            }
        }
    }

    /**
     * 上传头像或者背景
     */
    fun uploadFile(fileType:Int,filePath:String) {
        /**
         * fileType
         * 104：头像
         * 105：背景
         */
        presenter?.uploadHeadAndBgFile("changeMineHead",fileType,filePath)
    }
}
