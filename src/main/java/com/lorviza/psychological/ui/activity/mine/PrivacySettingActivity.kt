/*
 * Privacy settings screen that loads the user's current privacy flags, shows them as checkboxes
 * and summary labels, and sends each change to the presenter. setup injects the presenter and biz
 * through Dagger and hands biz to the presenter; init asks for the user under the tag "setting"
 * and wires the click and check listeners. Results come back on the event bus: loadUserInfo fills
 * the fields and widgets from MineInfoSuccessEvent, and updateSuccess re-applies the confirmed
 * value from UpdateUserInfoSuccessEvent. Each change is sent as an UpdateUserInfoBean holding a
 * numeric code and "1" or "0", together with a type string that updateSuccess later matches on.
 */
package com.lorviza.psychological.ui.activity.mine

import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerPrivacySettingComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.module.PrivacySettingModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class PrivacySettingActivity : BaseAct(), MineHomeContract.View {

    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    /**
     * These cached flags default to true and are assigned only in loadUserInfo; the listeners and
     * updateSuccess change the widgets but leave these fields as they are.
     */
    var isAllowPrivateLetter = true
    var isAllowViewComment = true
    var isAllowViewFollowTopic = true
    var isAllowViewFollowUser = true
    var isAllowViewVlog = true
    var isAllowViewDynamic = true

    @BindView(R.id.tl_mine_setting)
    lateinit var tl_mine_setting: ToolBarLayout

    @BindView(R.id.tv_allow_private_letter)
    lateinit var tv_allow_private_letter: TextView
    @BindView(R.id.tv_comment_visible)
    lateinit var tv_comment_visible: TextView

    @BindView(R.id.cb_my_follow_topic)
    lateinit var cb_my_follow_topic: CheckBox
    @BindView(R.id.cb_my_follow_fans)
    lateinit var cb_my_follow_fans: CheckBox
    @BindView(R.id.cb_my_vlog)
    lateinit var cb_my_vlog: CheckBox
    @BindView(R.id.cb_my_dynamic)
    lateinit var cb_my_dynamic: CheckBox

    @BindView(R.id.rl_allow_private_letter)
    lateinit var rl_allow_private_letter: RelativeLayout
    @BindView(R.id.rl_comment_visible)
    lateinit var rl_comment_visible: RelativeLayout

    override fun setRoot() {
        setContentView(R.layout.activity_privacy_setting)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setup() {

        // presenter and biz stay null until this injection runs, and every presenter?. call made
        // before then does nothing.
        DaggerPrivacySettingComponent.builder()
            .privacySettingModule(PrivacySettingModule(this))
            .build()
            .inject(this)

        // The presenter gets its biz object from here, so this call has to follow the injection
        // above.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The tag "setting" must match the check in loadUserInfo, so that user-info events
        // requested under other tags are ignored on this screen.
        presenter?.getUserByToken("setting")
        tl_mine_setting.setLeftButtonOnClickListener {
            finish()
        }

        // throttleFirst lets the first tap through and drops any further taps within 500 ms, so a
        // quick double tap opens a single dialog; bindToLifecycle ends the subscription along with
        // the activity lifecycle.
        RxView.clicks(rl_allow_private_letter).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                isAllowPrivate()
            }

        RxView.clicks(rl_comment_visible).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                isAllowCheckComment()
            }

        // A CheckBox calls this listener whenever its checked state changes, including when
        // isChecked is set from code. The assignments in loadUserInfo can therefore send a
        // request. For example, checking the box sends UpdateUserInfoBean(22, "1") under
        // "isAllowViewFollowTopic". When updateSuccess then sets the box to true again, the state
        // is unchanged, so no second request follows.
        cb_my_follow_topic.setOnCheckedChangeListener { buttonView, isChecked ->
            val bean: UpdateUserInfoBean
            if (isChecked) {
                bean = UpdateUserInfoBean(22, "1")

            } else {
                bean = UpdateUserInfoBean(22, "0")
            }
            presenter?.updateUserInfo("isAllowViewFollowTopic", bean)
        }

        // Same pattern as the topic box: code 23 with the type "isAllowViewFollowUser".
        cb_my_follow_fans.setOnCheckedChangeListener { buttonView, isChecked ->
            val bean: UpdateUserInfoBean
            if (isChecked) {
                bean = UpdateUserInfoBean(23, "1")

            } else {
                bean = UpdateUserInfoBean(23, "0")
            }
            presenter?.updateUserInfo("isAllowViewFollowUser", bean)
        }
        // Same pattern with code 24 and the type "isAllowViewVlog"; cb_my_dynamic gets no listener
        // here, so it is only displayed.
        cb_my_vlog.setOnCheckedChangeListener { buttonView, isChecked ->
            val bean: UpdateUserInfoBean
            if (isChecked) {
                bean = UpdateUserInfoBean(24, "1")

            } else {
                bean = UpdateUserInfoBean(24, "0")
            }
            presenter?.updateUserInfo("isAllowViewVlog", bean)
        }
    }

    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent) {
        // Only the reply to the "setting" request from init is handled; a null model leaves the
        // screen unchanged.
        if (event.tag == "setting") {
            val model = event.model
            if (model != null) {
                isAllowPrivateLetter = model.isAllowLetter
                isAllowViewComment = model.isAllowComment
                isAllowViewFollowTopic = model.isAllowFollowTopic
                isAllowViewFollowUser = model.isAllowFollowUser
                isAllowViewVlog = model.isAllowVlog
                isAllowViewDynamic = model.isAllowDynamic


                // The fields are filled first and the widgets are then set from them; a box whose
                // state changes here fires its listener from init.
                cb_my_follow_topic.isChecked = isAllowViewFollowTopic
                cb_my_follow_fans.isChecked = isAllowViewFollowUser
                cb_my_vlog.isChecked = isAllowViewVlog
                cb_my_dynamic.isChecked = isAllowViewDynamic

                // Each text label shows one of two fixed strings, which are the same strings
                // offered by the matching option dialog.
                if (isAllowPrivateLetter) {
                    tv_allow_private_letter.text = "所有人私信我"
                } else if (!isAllowPrivateLetter) {
                    tv_allow_private_letter.text = "好友可私信"
                }

                if (isAllowViewComment) {
                    tv_comment_visible.text = "所有人可见"
                } else if (!isAllowViewComment) {
                    tv_comment_visible.text = "互相关注可见"
                }

            }
        }
    }

    private fun isAllowPrivate() {
        val dialog = OptionDialog(this)
        val list = kotlin.collections.arrayListOf<String>("所有人私信我", "好友可私信")
        dialog.setOptionArray(list)
        dialog.setCancleVisible(true)
        // Position 0, the first option, maps to "1" and any other position maps to "0". The label
        // is updated at once with the chosen text before the server replies, and updateSuccess
        // sets it again from the confirmed value.
        dialog.setOnSelectListener { position, value ->
            tv_allow_private_letter.text = value
            var bean: UpdateUserInfoBean
            if (position == 0) {
                bean = UpdateUserInfoBean(21, "1")
            } else {
                bean = UpdateUserInfoBean(21, "0")
            }
            presenter?.updateUserInfo("isAllowPrivateLetter", bean)
        }

        dialog.show()
    }

    private fun isAllowCheckComment() {
        val dialog = OptionDialog(this)
        val list = kotlin.collections.arrayListOf<String>("所有人可见", "互相关注可见")
        dialog.setOptionArray(list)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { position, value ->
            tv_comment_visible.text = value

            var bean: UpdateUserInfoBean
            // As in the private-letter dialog, position 0 sends code 25 with "1" and the second
            // option sends "0".
            if (position == 0) {
                bean = UpdateUserInfoBean(25, "1")
            } else {
                bean = UpdateUserInfoBean(25, "0")
            }
            presenter?.updateUserInfo("isAllowViewComment", bean)
        }

        dialog.show()
    }

    @Subscribe
    fun updateSuccess(event: UpdateUserInfoSuccessEvent) {
        val bean = event.bean
        // The branches match the type strings given to updateUserInfo; any other type, and every
        // value other than "1", falls through to the "off" state.
        when (event.type) {
            "isAllowPrivateLetter" -> {
                if (bean.value == "1") {
                    tv_allow_private_letter.text = "所有人私信我"
                } else {
                    tv_allow_private_letter.text = "好友可私信"
                }
            }

            "isAllowViewVlog" -> {
                // Setting the box to the value it already shows causes no state change, so the
                // listener does not send the update again.
                cb_my_vlog.isChecked = bean.value == "1"
            }
            "isAllowViewFollowTopic" -> {
                cb_my_follow_topic.isChecked = bean.value == "1"
            }
            "isAllowViewFollowUser" -> {
                cb_my_follow_fans.isChecked = bean.value == "1"
            }
            "isAllowViewComment" -> {
                if (bean.value == "1") {
                    tv_comment_visible.text = "所有人可见"
                } else {
                    tv_comment_visible.text = "仅互相关注可见"
                }
            }
        }
    }

}
