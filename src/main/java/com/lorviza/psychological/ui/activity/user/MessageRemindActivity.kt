/*
 * Shows the message reminder settings and applies each switch change at once. The reminder switch
 * reads and writes IMManager's remindStatus, and the do-not-disturb item is enabled only while
 * that switch is on. The targeted-push switch is stored as a boolean in the "_preferences_init"
 * preferences. Tapping the do-not-disturb item opens MessageDonotDisturbSettingActivity.
 */
package com.lorviza.psychological.ui.activity.user

import android.content.Intent
import com.chen.mvvpmodule.util.sharePreferences.SPUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.common.im.IMManager
import com.lorviza.psychological.widget.ToolBarLayout
import io.rong.imkit.widget.SettingItemView

class MessageRemindActivity() : BaseActivity<BasePresenter<BaseView>>() {
    override fun setPresenter(): BasePresenter<BaseView> = BasePresenter()
    private var imManager: IMManager = IMManager.getInstance()
    override fun layoutId(): Int = R.layout.activity_message_remind

    override fun initView() {

        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        findViewById<SettingItemView>(R.id.siv_remind).setChecked(imManager.remindStatus)
        // The do-not-disturb item starts enabled only when reminders are on, and the listener
        // below keeps it in step.
        findViewById<SettingItemView>(R.id.siv_notice).isEnabled = imManager.remindStatus
        findViewById<SettingItemView>(R.id.siv_remind).setSwitchCheckListener { v, isChecked ->
            findViewById<SettingItemView>(R.id.siv_notice).isEnabled = isChecked
            imManager.remindStatus = isChecked
        }
        // Defaults to false when no value has been saved yet.
        val targetedPush = SPUtils.getInstance("_preferences_init").getBoolean("SP_TARGETED_PUSH_TAG", false)
        findViewById<SettingItemView>(R.id.siv_targeted_push).setCheckedImmediatelyWithOutEvent(targetedPush)
        // Each toggle overwrites the stored flag immediately.
        findViewById<SettingItemView>(R.id.siv_targeted_push).setSwitchCheckListener { v, isChecked ->
            SPUtils.getInstance("_preferences_init").put("SP_TARGETED_PUSH_TAG", isChecked)
        }
        findViewById<SettingItemView>(R.id.siv_notice).setOnClickListener {
            startActivity(Intent(this, MessageDonotDisturbSettingActivity::class.java))
        }
    }

    override fun initData() {
    }

}
