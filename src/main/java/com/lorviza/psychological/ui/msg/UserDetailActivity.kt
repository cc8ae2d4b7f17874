/*
 * Shows a user's profile and, when a private conversation id is supplied, that conversation's
 * settings. The static start helper packs the user id and conversation id into intent extras.
 * initView reads them into fields, sets which rows are visible and asks the presenter for the
 * profile, which comes back through onUserInfoSuccess to fill in the name and avatar. initData
 * loads the pinned and do-not-disturb state from the IM SDK into the switches. It then wires the
 * switches, the report button and the clear-history row to IM calls that report their outcome with
 * toasts.
 */
package com.lorviza.psychological.ui.msg

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.RoundImageView
import com.lorviza.psychological.widget.ToolBarLayout
import io.rong.imkit.IMCenter
import io.rong.imkit.model.OperationResult
import io.rong.imkit.notification.RongNotificationManager
import io.rong.imkit.widget.SettingItemView
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class UserDetailActivity : BaseActivity<UserDetailPresenter>() {

    /**
     * Id of the user whose profile is shown; it stays null if the extra is missing.
     */
    private var userId: String? = null
    /**
     * Private conversation id used by every IM call below; when it is empty, the conversation rows
     * are hidden.
     */
    private var mTargetId: String? = null

    companion object {
        /**
         * A null context makes this a no-op; the extra keys must match the ones read in initView.
         */
        fun start(context: Context?, userId: String, targetId: String) {
            if (context != null) {
                context.startActivity(
                    Intent(
                        context,
                        UserDetailActivity::class.java
                    ).putExtra("INTENT_UID", userId).putExtra("INTENT_ID", targetId)
                )
            }
        }
    }

    override fun setPresenter(): UserDetailPresenter {
        return UserDetailPresenter()
    }

    override fun layoutId(): Int = R.layout.activity_user_detail

    override fun initView() {
        userId = intent.getStringExtra("INTENT_UID")
        mTargetId = intent.getStringExtra("INTENT_ID")
        // The report button is hidden when the profile belongs to the logged-in account, so users
        // cannot report themselves.
        findViewById<TextView>(R.id.btn_report).visibility = if (AccountHelper.getUserId() == userId) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // With no conversation id (null or ""), the page acts as a plain profile, and the three
        // conversation rows are hidden.
        if (TextUtils.isEmpty(mTargetId)) {
            findViewById<ToolBarLayout>(R.id.toolBar).setTitle("用户详情")
            findViewById<SettingItemView>(R.id.siv_user_notification).visibility = View.GONE
            findViewById<SettingItemView>(R.id.siv_conversation_top).visibility = View.GONE
            findViewById<SettingItemView>(R.id.siv_clean_chat_message).visibility = View.GONE
        } else {
            findViewById<SettingItemView>(R.id.siv_user_notification).visibility = View.VISIBLE
            findViewById<SettingItemView>(R.id.siv_conversation_top).visibility = View.VISIBLE
            findViewById<SettingItemView>(R.id.siv_clean_chat_message).visibility = View.VISIBLE
        }
        // The profile request runs in both branches; the result arrives later in
        // onUserInfoSuccess.
        mPresenter?.getUserInfo(userId)
    }


    override fun initData() {
        findViewById<ToolBarLayout>(R.id.toolBar).setLeftButtonOnClickListener(this)
        // Sets the pin switch from the stored top status; a null result counts as not pinned, and
        // an error leaves the switch as it was.
        RongCoreClient.getInstance()
            .getConversationTopStatus(
                mTargetId,
                Conversation.ConversationType.PRIVATE,
                object : IRongCoreCallback.ResultCallback<Boolean>() {
                    override fun onSuccess(isTop: Boolean?) {
                        findViewById<SettingItemView>(R.id.siv_conversation_top).setCheckedImmediatelyWithOutEvent(
                            isTop ?: false
                        )
                    }

                    override fun onError(e: IRongCoreEnum.CoreErrorCode) {
                    }

                })
        // The notification switch is checked only when the status is DO_NOT_DISTURB; any other or
        // null status shows it unchecked.
        RongNotificationManager.getInstance().getConversationNotificationStatus(
            Conversation.ConversationType.PRIVATE,
            mTargetId,
            object :
                RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
                override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus?) {
                    findViewById<SettingItemView>(R.id.siv_user_notification).setCheckedImmediatelyWithOutEvent(
                        conversationNotificationStatus ==
                                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                    )
                }

                override fun onError(coreErrorCode: RongIMClient.ErrorCode) {
                }
            })


        findViewById<TextView>(R.id.btn_report).setOnClickListener {
            ReportActivity.start(this, userId)
        }

        // Checked maps to DO_NOT_DISTURB and unchecked to NOTIFY, so this switch and the status
        // read above use the same meaning.
        findViewById<SettingItemView>(R.id.siv_user_notification).setSwitchCheckListener { buttonView, isChecked ->
            IMCenter.getInstance().setConversationNotificationStatus(
                Conversation.ConversationType.PRIVATE, mTargetId,
                if (isChecked) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY,
                object :
                    RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {
                    override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus?) {
                        OperationResult(
                            OperationResult.Action.SET_NOTIFICATION_STATUS,
                            0
                        )
                        ToastUtils.shortToast("设置成功")
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        ToastUtils.shortToast("设置失败")
                    }
                }
            )
        }
        // The switch state is passed straight through as the pinned flag for this private
        // conversation.
        findViewById<SettingItemView>(R.id.siv_conversation_top).setSwitchCheckListener { buttonView, isChecked ->
            IMCenter.getInstance().setConversationToTop(
                Conversation.ConversationType.PRIVATE,
                mTargetId,
                isChecked,
                false,
                object : RongIMClient.ResultCallback<Boolean?>() {
                    override fun onSuccess(aBoolean: Boolean?) {
                        ToastUtils.shortToast("设置成功")
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        ToastUtils.shortToast("设置失败")
                    }
                }
            )
        }
        findViewById<SettingItemView>(R.id.siv_clean_chat_message).setOnClickListener {
            showLoginOutDialog()
        }
        findViewById<SettingItemView>(R.id.siv_search_messages)!!
            .setOnClickListener { v: View? -> }
    }

    /**
     * The confirm action clears local history from time 0 without the remote flag, then closes the
     * dialog; cancel only dismisses it.
     */
    private fun showLoginOutDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.commonTitleDialog("提示", "确定删除聊天记录么？", "确定", "取消") {
            clearMessages(0, false)
            commonDialog.dismiss()
        }
        commonDialog.show()
    }

    /**
     * The first call clears local history up to recordTime and forwards clearRemote; its callback
     * drives the toasts.
     */
    fun clearMessages(recordTime: Long, clearRemote: Boolean) {
        IMCenter.getInstance().cleanHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            mTargetId,
            recordTime,
            clearRemote,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    ToastUtils.shortToast("清除成功")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("清除失败")
                }
            }
        )
        // Separately asks for server-side history up to the current moment to be removed, whatever
        // clearRemote was; with a null callback, its result is not reported.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            mTargetId,
            System.currentTimeMillis(),
            null
        )
    }

    /**
     * Called by the presenter; the nickname wins, and the user name is shown only when the
     * nickname is null or empty.
     */
    fun onUserInfoSuccess(data: UserInfo) {
        findViewById<TextView>(R.id.user_name).text = if (data.nickName.isNullOrEmpty()) {
            data.userName
        } else {
            data.nickName
        }
        MyApplication.getGlideManager().loadNet(
            data.headImageUrl,
            findViewById<RoundImageView>(R.id.user_avator)
        )

    }


}
