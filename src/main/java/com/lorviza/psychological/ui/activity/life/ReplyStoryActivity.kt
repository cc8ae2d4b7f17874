/*
 * Collects reply text for an item and sends it through the injected presenter, either as a comment
 * or as a reply to a comment, depending on the launch extras. setup builds the Dagger component
 * and passes the biz to the presenter. init reads the intent and attaches the toolbar listeners.
 * Success comes back as EventBus events, and the screen closes only for events whose itemId
 * matches its own.
 */
package com.lorviza.psychological.ui.activity.life

import android.os.Bundle
import android.view.View
import android.widget.EditText

import butterknife.BindView

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerReplyStoryComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.module.ReplyStoryModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ReplyStoryActivity : BaseAct(), LifeQAHallContract.View {
    @BindView(R.id.tl_reply_story_title)
    lateinit var tl_reply_story_title: ToolBarLayout

    @BindView(R.id.et_reply_story)
    lateinit var et_reply_story: EditText

    private var itemId = 0
    private var itemType = 0

    private var isReply = false

    override fun setRoot() {
        setContentView(R.layout.activity_reply_story)
    }

    @JvmField
    @Inject
    var presenter:LifeQAHallPresenter?=null

    @JvmField
    @Inject
    var biz:LifeQAHallBiz?=null

    override fun setup() {
        DaggerReplyStoryComponent
                .builder()
                .replyStoryModule(ReplyStoryModule(this))
                .build()
                .inject(this)
        // If injection leaves presenter null, the safe calls in the send listener skip sending
        // without any error or toast.
        presenter?.setBiz(biz as BaseBiz?)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0 and false, so a launch without them sends a plain comment
        // for item 0.
        itemId = intent.getIntExtra("itemId", 0)
        itemType = intent.getIntExtra("itemType", 0)
        isReply = intent.getBooleanExtra("isReply", false)
        tl_reply_story_title.setLeftButtonOnClickListener(View.OnClickListener { finish() })
        tl_reply_story_title.setRightButtonOnClickListener(View.OnClickListener {
            // Only a completely empty string is rejected; text made only of spaces still gets
            // sent.
            if (et_reply_story.text.toString().isEmpty()) {
                ToastUtils.shortToast("回复不能为空")
                return@OnClickListener
            }
            // isReply selects the presenter call; both calls receive the same type, id and text.
            if (!isReply) {
                presenter?.sendComment(itemType,itemId,et_reply_story.text.toString())
            } else {
                presenter?.sendCommentReply(itemType,itemId,et_reply_story.text.toString())
            }
        })
    }

    @Subscribe
    fun sendCommentSuccess(event: SendCommentSuccessEvent) {
        // A success event with a different itemId leaves this screen open and shows no toast.
        if (event.itemId == itemId) {
            ToastUtils.shortToast("回复成功")
            finish()
        }
    }

    @Subscribe
    fun sendCommentReplySuccess(event: SendCommentReplySuccessEvent) {
        if (event.itemId == itemId) {
            ToastUtils.shortToast("回复成功")
            finish()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
