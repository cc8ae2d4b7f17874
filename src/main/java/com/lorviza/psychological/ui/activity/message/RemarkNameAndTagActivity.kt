/*
 * Lets the user set a note name for the user whose id arrives in the USER_ID extra. The right
 * toolbar button sends the typed text, with that id as item_id, through the injected presenter.
 * Success arrives later as a UserNoteNameSuccessEvent, and the screen shows a toast and closes
 * only when that event names the same user.
 */
package com.lorviza.psychological.ui.activity.message

import android.os.Bundle
import android.widget.EditText
import butterknife.BindView
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerRemarkAndTagComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.module.RemarkAndTagModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.widget.ToolBarLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class RemarkNameAndTagActivity : BaseAct(), MessageContract.View {
    @BindView(R.id.tl_remark_title)
    lateinit var tl_remark_title :ToolBarLayout

    @BindView(R.id.et_remark_name)
    lateinit var et_remark_name :EditText

    /**
     * Empty until init reads the extra, and still empty if the extra is missing.
     */
    private var userId =""

    @JvmField
    @Inject
    var biz :MessageBiz? =null

    @JvmField
    @Inject
    var presenter :MessagePresenter? =null
    override fun setRoot() {
        setContentView(R.layout.activity_remark_tag)
    }

    override fun setup() {
        // Injection must run before setBiz, so that the presenter gets the injected biz.
        DaggerRemarkAndTagComponent.builder().remarkAndTagModule(RemarkAndTagModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra("USER_ID") ?: ""
        tl_remark_title!!.setLeftButtonOnClickListener{
            finish()
        }

        tl_remark_title!!.setRightButtonOnClickListener{
            var userNoteNameBean =UserNoteNameBean()
            userNoteNameBean.item_id = userId
            // The text is sent unchanged, so an empty field sends an empty note name.
            userNoteNameBean.notename = et_remark_name.text.toString()
            presenter?.setUserNoteName(userNoteNameBean)
        }
    }
    @Subscribe
    fun changeNoteNmae(event :UserNoteNameSuccessEvent){
        // Other screens can also trigger this event, so an event for a different user leaves this
        // screen open.
        if(event.userId == userId){
            ToastUtils.shortToast("设置备注名成功")
            finish()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
