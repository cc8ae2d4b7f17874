/*
 * Mirrors one switch to the boolean SP_DONOT_DISTURB_TAG in the _preferences_init store. The value
 * is read when the view is built and written on each toggle.
 */
package com.lorviza.psychological.ui.activity.user

import com.chen.mvvpmodule.util.sharePreferences.SPUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.widget.ToolBarLayout
import io.rong.imkit.widget.SettingItemView

/**
 * 消息免打扰设置：夜间免打扰开关
 */
class MessageDonotDisturbSettingActivity : BaseActivity<BasePresenter<BaseView>>() {
    override fun setPresenter(): BasePresenter<BaseView> = BasePresenter()
    override fun layoutId(): Int = R.layout.activity_message_donot_disturb_setting

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        val sp = SPUtils.getInstance("_preferences_init")
        // A missing key reads as false. The saved state is applied before the listener is
        // attached, so loading it cannot reach the listener and write the value back.
        findViewById<SettingItemView>(R.id.siv_donot_disturb).setCheckedImmediatelyWithOutEvent(sp.getBoolean("SP_DONOT_DISTURB_TAG", false))
        // Each toggle writes the new state to the store at once.
        findViewById<SettingItemView>(R.id.siv_donot_disturb).setSwitchCheckListener { v, isChecked ->
            sp.put("SP_DONOT_DISTURB_TAG", isChecked)
        }
    }

    override fun initData() {
    }
}
