/*
 * Shows the chat settings for a private conversation with one user. The user's id comes from the
 * "USER_ID" intent extra. setup wires the injected presenter. init then loads the profile and
 * reads the current pin and do-not-disturb states from the Rong SDK to preset the switches, and
 * the switch listeners write any change back. The profile arrives asynchronously through the
 * EventBus subscriber loadUserInfo, and a later note-name event updates the cached copy. userId is
 * shared by every call and event filter, so it must be set in init before anything else uses it.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerRongMessageSettingComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.module.RongMessageSettingModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.msg.ReportActivity
import com.lorviza.psychological.util.glide.GlideUtils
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

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class RongMessageSettingActivity: BaseAct(), MessageContract.View {

    /**
     * Stays null until the Dagger inject call in setup runs, hence the nullable type and the safe
     * calls on it.
     */
    @JvmField
    @Inject
    var biz: MessageBiz? = null
    @JvmField
    @Inject
    var presenter: MessagePresenter? = null
    @BindView(R.id.tl_setting_title)
    lateinit var tl_setting_title: ToolBarLayout
    @BindView(R.id.riv_user_head)
    lateinit var riv_user_head: RoundImageView
    @BindView(R.id.tv_user_name)
    lateinit var tv_user_name: TextView
    @BindView(R.id.siv_remark_name)
    lateinit var siv_remark_name: SettingItemView
    @BindView(R.id.tv_report)
    lateinit var tv_report: TextView
    @BindView(R.id.siv_user_notification)
    lateinit var siv_user_notification: SettingItemView //用户消息免打扰
    @BindView(R.id.siv_conversation_top)
    lateinit var siv_conversation_top: SettingItemView //会话消息置顶
    @BindView(R.id.siv_clean_chat_message)
    lateinit var siv_clean_chat_message: SettingItemView
    @BindView(R.id.siv_search_messages)
    lateinit var siv_search_messages: SettingItemView

    /**
     * Set once in init; an absent extra leaves it empty rather than null.
     */
    private var userId = ""
    /**
     * Holds the last profile received by loadUserInfo; changeNoteNmae edits its noteName in place.
     */
    private var userInfo: UserInfo? = null

    override fun setRoot() {
        setContentView(R.layout.activity_rong_message_setting)
    }

    /**
     * Injection has to happen before presenter?.setBiz. If it did not, both fields would still be
     * null and the call would be silently skipped.
     */
    override fun setup() {
        DaggerRongMessageSettingComponent.builder()
            .rongMessageSettingModule(RongMessageSettingModule(this@RongMessageSettingActivity))
            .build()
            .inject(this@RongMessageSettingActivity)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_setting_title.setLeftButtonOnClickListener {
            finish()//返回键点击事件
        }
        userId = intent.getStringExtra("USER_ID") ?: ""
        // The report entry is hidden when the settings belong to the logged-in user's own id.
        tv_report.visibility = if(AccountHelper.getUserId() == userId) View.GONE else View.VISIBLE
        // The tag "messageSetting" is the value loadUserInfo checks, so changing one requires
        // changing the other.
        presenter?.getUserInfo("messageSetting", userId)
        RongCoreClient.getInstance().getConversationTopStatus(userId, Conversation.ConversationType.PRIVATE, object: IRongCoreCallback.ResultCallback<Boolean>(){
            override fun onSuccess(aBoolean: Boolean?) {
                // Setting the switch without an event keeps the listener registered below from
                // firing. Otherwise restoring state would re-send the setting and show a toast. A
                // null result shows as unpinned.
                siv_conversation_top.setCheckedImmediatelyWithOutEvent(aBoolean ?: false)
            }

            // On failure the switch keeps its layout default.
            override fun onError(e: IRongCoreEnum.CoreErrorCode){

            }
        })
        RongNotificationManager.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId, object: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>(){
            override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus?){
                // Only DO_NOT_DISTURB checks the switch; NOTIFY or a null status leaves it off.
                siv_user_notification.setCheckedImmediatelyWithOutEvent(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
            }
            override fun onError(coreErrorCode: RongIMClient.ErrorCode){

            }
        })

        tv_report.setOnClickListener {
            ReportActivity.start(this, userId)
        }

        // Checked maps to DO_NOT_DISTURB and unchecked to NOTIFY. The toast reports only whether
        // the SDK call succeeded.
        siv_user_notification.setSwitchCheckListener { _: CompoundButton?, value: Boolean ->
            IMCenter.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,userId, if (value) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY, object: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>(){
                override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus?) {
                    val operationResult: OperationResult = OperationResult(OperationResult.Action.SET_NOTIFICATION_STATUS, 0)
                    ToastUtils.shortToast("设置成功")
                }
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("设置失败")
                }
            })
        }
        // The value passed is the new switch state, so unchecking unpins the conversation.
        siv_conversation_top.setSwitchCheckListener { _: CompoundButton?, value: Boolean ->
            IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, userId , value, false, object :
                RongIMClient.ResultCallback<Boolean?>(){
                override fun onSuccess(aBoolean: Boolean?) {
                    ToastUtils.shortToast("设置成功")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("设置失败")
                }
            })
        }
        siv_clean_chat_message.setOnClickListener {
            showClearMessageDialog()
        }
        siv_remark_name.setOnClickListener {
            val intent = Intent(this, RemarkNameAndTagActivity::class.java)
            intent.putExtra("USER_ID", userId)
            startActivity(intent)
        }
    }

    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent){
        // Both the tag and the user id must match. This way profile events meant for other screens
        // or other users are ignored.
        if(event.tag == "messageSetting"){
            if(event.userId == userId){
                val model = event.model
                userInfo = model
                // A null model still overwrites userInfo with null, but the name and avatar views
                // keep their previous contents.
                if(model != null){
                    tv_user_name.text = model.nickName
                    GlideUtils.getInstance().loadCornerHeadImageByUrl(riv_user_head, model.headImageUrl, R.mipmap.icon_default_avator, 100, model.sexType)
                }
            }
        }
    }

    private fun showClearMessageDialog() {
        val commonDialog = CommonDialog(this)
        // The lambda runs only on confirmation; it clears history and then closes the dialog
        // itself.
        commonDialog.commonTitleDialog("提示", "确定删除聊天记录么？", "确定", "取消"){
            // A recordTime of 0 with clearRemote false is passed to the local clean call in
            // clearMessages.
            clearMessages(0,false)
            commonDialog.dismiss()
        }
        commonDialog.show()
    }

    /**
     * Issues two requests in sequence without waiting between them. The first goes through
     * IMCenter with the caller's time and remote flag, and only its outcome drives the toasts. The
     * second asks RongIMClient to remove remote history up to the current time with a null
     * callback, so its result is never reported.
     */
    private fun clearMessages(recordTime: Long, clearRemote: Boolean) {
        IMCenter.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, userId, recordTime, clearRemote, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                ToastUtils.shortToast("清除成功")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                ToastUtils.shortToast("清除失败")
            }
        })
        RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, userId,System.currentTimeMillis(), null)

    }

    @Subscribe
    fun changeNoteNmae(event: UserNoteNameSuccessEvent){
        // Events for other users are dropped. If userInfo is still null, the noteName assignment
        // is skipped and the label is set to null.
        if(event.userId == userId){
            userInfo?.noteName = event.noteName
        tv_user_name.text = userInfo?.nickName
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
