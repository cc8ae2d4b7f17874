package com.lorviza.psychological.ui.activity.user

import com.chen.mvvpmodule.util.sharePreferences.SPUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.widget.ToolBarLayout
import io.rong.imkit.widget.SettingItemView

/**
 * 免打扰设置：夜间免打扰开关，保存在"_preferences_init"
 */
class MessageDonotDisturbSettingActivity : BaseActivity<BasePresenter<BaseView>>() {
    override fun setPresenter(): BasePresenter<BaseView> = BasePresenter()
    override fun layoutId(): Int = R.layout.activity_message_donot_disturb

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolbar).setLeftButtonOnClickListener(this)
        val item = findViewById<SettingItemView>(R.id.siv_donot_disturb)
        item.setCheckedImmediatelyWithOutEvent(SPUtils.getInstance("_preferences_init").getBoolean("SP_DONOT_DISTURB", false))
        item.setSwitchCheckListener { _, isChecked ->
            SPUtils.getInstance("_preferences_init").put("SP_DONOT_DISTURB", isChecked)
        }
    }

    override fun initData() {
    }
}
