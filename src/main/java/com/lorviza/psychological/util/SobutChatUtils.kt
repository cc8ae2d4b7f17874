/*
 * Opens a customer-service chat screen once a permission request succeeds. Either startAct
 * overload stores the activity and calls doRequestPermissions with request code 0 and the enum's
 * permission group. The result comes back through one of the two callbacks. On success, the
 * current account's details are copied into an Information object and the chat opens with the
 * stored context. On failure, a toast is shown instead.
 */
package com.lorviza.psychological.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.Information

/**
 * Description：智齿客服工具类
 *
 */
class SobutChatUtils : SelectPhotoPermissionListener2 {
    /**
     * Set by startAct and read by the success callback, so startAct must run first. Until then it
     * is null, and afterwards it keeps a reference to the activity.
     */
    var mContext: Context? = null
    //    1、开始跳转
    fun startAct(context: FragmentActivity) {
        //接受外面传过来的上下文
        mContext = context
        //执行权限请求
        doRequestPermissions(context, 0, PermissionTipsPop.PermissionTypeEnum.PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT_KEFU)
    }
    //    1、开始跳转
    fun startAct(context: AppCompatActivity) {
        //接受外面传过来的上下文
        mContext = context
        //执行权限请求
        doRequestPermissions(context, 0, PermissionTipsPop.PermissionTypeEnum.PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT_KEFU)
    }

    //    4、权限请求成功
    override fun onPermissionRequestSuccess(requestCode: Int) {
        // Code 0 is the only code either startAct overload passes, so callbacks with other codes
        // do nothing.
        if (requestCode == 0) {
            val info = Information()
            // The account's id, nickname, user name, phone and avatar are copied into the chat
            // info. Email and QQ are left empty.
            val userInfo: UserInfo = AccountHelper.getUser()
            // 智齿客服 AppKey
            info.app_key = "YOUR_SOBOT_APP_KEY"
            //用户唯一标识
            info.partnerid = userInfo.id
            // 用户的昵称
            info.user_nick = userInfo.nickName
            // 用户名
            info.user_name = userInfo.userName
            // 手机号
            info.user_tels = userInfo.phoneNumber
            // 邮件
            info.user_emails = ""
            // 用户的头像
            info.face = userInfo.headImageUrl
            // QQ号
            info.qq = ""
            // 备注
            info.remark = "Android-Client-APP"
            // The visit title and URL are left empty.
            info.visit_title = ""
            info.visit_url = ""
            // 直接打开聊天窗口
            ZCSobotApi.openZCChat(mContext, info)
        }
    }

    //    5、权限请求失败
    override fun onPermissionRequestFail(requestCode: Int) {
        // As in the success callback, only code 0 gets a response.
        if (requestCode == 0) {
            ToastUtils.shortToast("请允许权限后进入客服页面，本功能会使用图片、相机、蓝权限通过录制音频，可以更好的和客服进行交流")
        }
    }
}
