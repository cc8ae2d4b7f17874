/*
 * Shows the management screen for one hobby group. It reads the circle id and group id from the
 * launching intent and asks the presenter for the group's details. Results come back as EventBus
 * events rather than callbacks: a detail event fills the header and picks admin or member actions,
 * quit and delete events close the screen, and an edit event triggers a reload. The presenter is
 * injected in setup, and init depends on it; if it is still null, every `?.` call silently does
 * nothing.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity
import com.lorviza.psychological.ui.activity.hobby.event.EditHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerGroupManageComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.DeleteGroupSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.GroupDetailSuccessEvent
import com.lorviza.psychological.ui.activity.message.module.GroupManageModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.ToolBarLayout

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class GroupManageActivity : BaseAct(), MessageContract.View {

    @Inject
    @JvmField
    var biz: MessageBiz? = null

    @Inject
    @JvmField
    var presenter: MessagePresenter? = null

    /**
     * Defaults to 0 when the intent lacks HOBBY_CIRCLE_ID. Every subscriber compares incoming
     * event ids against it, so events for other circles are ignored.
     */
    var hobbyId = 0
    var groupId: String? = null
    var isAdmin: Boolean = false
    /**
     * Stays null until the first detail event arrives, so sharing before then passes a null name.
     */
    var groupName: String? = null

    @BindView(R.id.tl_group_manage)
    lateinit var tl_group_manage: ToolBarLayout
    @BindView(R.id.iv_group_head)
    lateinit var iv_group_head: ImageView
    @BindView(R.id.tv_group_name)
    lateinit var tv_group_name: TextView
    @BindView(R.id.tv_group_intro)
    lateinit var tv_group_intro: TextView
    @BindView(R.id.rl_group_member)
    lateinit var rl_group_member: RelativeLayout
    @BindView(R.id.rl_group_nickname)
    lateinit var rl_group_nickname: RelativeLayout
    @BindView(R.id.cb_message_remind)
    lateinit var cb_message_remind: CheckBox
    @BindView(R.id.cb_top_group)
    lateinit var cb_top_group: CheckBox
    @BindView(R.id.rl_share_group)
    lateinit var rl_share_group: RelativeLayout
    @BindView(R.id.tv_quit_group)
    lateinit var tv_quit_group: TextView

    override fun setRoot() {
        setContentView(R.layout.activity_group_manage)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setup() {
        DaggerGroupManageComponent.builder().groupManageModule(
            GroupManageModule(this)
        ).build().inject(this)
        // The presenter receives the injected biz here, before init issues its first detail
        // request.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        hobbyId = intent.getIntExtra("HOBBY_CIRCLE_ID", 0)
        groupId = intent.getStringExtra("GROUP_ID")
        // The `!!` throws if the GROUP_ID extra is missing, before any click listener has been
        // wired.
        presenter?.getGroupDetail(hobbyId, groupId!!)

        tl_group_manage.setLeftButtonOnClickListener { finish() }

        // throttleFirst passes the first click and drops the rest for 500 ms. For example, taps at
        // 0 ms and 300 ms open only one member screen. bindToLifecycle ends the subscription with
        // the activity.
        RxView.clicks(rl_group_member).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                val intent = Intent(this, GroupMemberActivity::class.java)
                intent.putExtra("HOBBY_CIRCLE_ID", hobbyId)
                startActivity(intent)
            }

        RxView.clicks(rl_group_nickname).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                // The nickname row only shows a toast and opens nothing.
                ToastUtils.shortToast("暂时不能设置群昵称")
            }

        RxView.clicks(rl_share_group).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                val fragment = ShareFragment.getInstance(ShareFragment.SHARE_APP)
                fragment.setGroupLink("group_link", hobbyId, groupId!!, groupName)
                fragment.show(supportFragmentManager, "share")
            }
    }

    /**
     * Runs on every detail event, including reloads after an edit. setOnClickListener replaces the
     * previous listener, so repeated loads do not stack click handlers on the quit label.
     */
    @Subscribe
    fun loadGroupInfo(event: GroupDetailSuccessEvent) {
        val groupInfo = event.groupInfo
        groupName = groupInfo.name

        tv_group_name.text = groupInfo.name
        GlideUtils.getInstance().loadCornerImageByUrl(
            iv_group_head, groupInfo.image,
            R.mipmap.image_fail_icon, 20
        )

        tv_group_intro.text = groupInfo.intro

        // Only an exact value of 1 counts as admin; 0 or any other value takes the member branch.
        isAdmin = groupInfo.is_admin() == 1
        if (isAdmin) {
            tv_quit_group.text = "解散群聊"
            tv_quit_group.setOnClickListener { showDeleteDialog() }

            tl_group_manage.setRightButtonText("编辑")
            // The lambda captures this event's groupInfo, so the edit screen is prefilled with the
            // most recently loaded values.
            tl_group_manage.setRightButtonOnClickListener {
                val intent = Intent(this, CreateHobbyGroupActivity::class.java)
                intent.putExtra("HOBBY_CIRCLE_CHANGE", true)
                intent.putExtra("HOBBY_CIRCLE_ID", hobbyId)
                intent.putExtra("GROUP_IMAGE", groupInfo.image)
                intent.putExtra("GROUP_NAME", groupInfo.name)
                intent.putExtra("GROUP_INTRO", groupInfo.intro)
                // The cast selects the Serializable overload of putExtra for the category id.
                intent.putExtra("GROUP_CATE_ID", groupInfo.cate_id as Serializable)
                intent.putExtra("IS_DIRECT_INVITE", groupInfo.is_direct_invite())
                startActivity(intent)
            }
        } else {
            // Members get a quit action instead, and this branch sets no edit button.
            tv_quit_group.text = "退出群聊"
            tv_quit_group.setOnClickListener { showQuitDialog() }
        }
    }

    @Subscribe
    fun quitSuccess(event: QuitSuccessEvent){
        if (event.id == hobbyId){
            finish()
        }
    }

    @Subscribe
    fun deleteSuccess(event: DeleteGroupSuccessEvent){
        if (event.id == hobbyId){
            finish()
        }
    }

    /**
     * This overload shares its name with the detail handler above; EventBus tells them apart by
     * parameter type.
     */
    @Subscribe
    fun loadGroupInfo(event: EditHobbyGroupSuccessEvent) {
        if (event.bean.id == hobbyId) {
            // Re-requests the details. The resulting GroupDetailSuccessEvent then re-renders the
            // screen through the other loadGroupInfo.
            presenter?.getGroupDetail(hobbyId, groupId!!)
        }
    }

    /**
     * Confirming only asks the presenter to delete and dismisses the dialog. The screen closes
     * later, when a DeleteGroupSuccessEvent with a matching id arrives.
     */
    private fun showDeleteDialog() {
        val dialog = CommonDialog(this)
        dialog.setMessage("确定解散群聊吗?",
            object : CommonDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    presenter?.deleteGroup(hobbyId)
                    dialog.dismiss()
                }
            })
        dialog.hideTitle()
        dialog.setMessageSize(16)
        dialog.show()
    }

    /**
     * This mirrors the delete dialog. Confirming calls quit, and the screen closes only when a
     * matching QuitSuccessEvent is received.
     */
    private fun showQuitDialog() {
        val dialog = CommonDialog(this)
        dialog.setMessage("确定退出群聊吗?",
            object : CommonDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    presenter?.quit(1,hobbyId)
                    dialog.dismiss()
                }
            })
        dialog.hideTitle()
        dialog.setMessageSize(16)
        dialog.show()
    }
}
