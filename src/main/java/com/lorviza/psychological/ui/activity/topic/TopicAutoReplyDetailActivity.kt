/*
 * Lets the user edit a topic's automatic reply text. The topic id and current text arrive as
 * intent extras, and the text is put in an editable field. Tapping the change button sends an
 * EditTopicBean with the id and new text through the injected presenter. Success comes back as an
 * EditTopicSuccessEvent over EventBus, which shows a toast and closes the screen.
 */
package com.lorviza.psychological.ui.activity.topic

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicAutoReplyDetailComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.module.TopicAutoReplyDetailModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class TopicAutoReplyDetailActivity : BaseAct(), TopicContract.View {
    @JvmField
    @Inject
    var biz: TopicBiz? = null
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @BindView(R.id.tl_topic_auto_reply)
    lateinit var tl_topic_auto_reply: ToolBarLayout
    @BindView(R.id.et_topic_auto_detail)
    lateinit var et_topic_auto_detail: EditText
    @BindView(R.id.tv_change_auto_reply)
    lateinit var tv_change_auto_reply: TextView

    private var topicId: Int? = null
    private var autoReplyContent: String? = null

    override fun setRoot() {
        setContentView(R.layout.activity_topic_auto_reply_detail)
    }

    override fun setup() {
        DaggerTopicAutoReplyDetailComponent.builder().topicAutoReplyDetailModule(
            TopicAutoReplyDetailModule(this)
        ).build()
            .inject(this)
        // Must follow inject; calling it earlier would hand the presenter a null biz.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra yields topic id 0, which is still sent with the edit.
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        autoReplyContent = intent.getStringExtra("TOPIC_AUTO_REPLY_CONTENT")

        et_topic_auto_detail.setText(autoReplyContent)


        tv_change_auto_reply.setOnClickListener {
            // Only zero-length text is rejected; a field of spaces passes this check and is
            // submitted.
            if (et_topic_auto_detail.text.toString().isEmpty()) {
                ToastUtils.shortToast("请填写自动回复内容")
                return@setOnClickListener
            }
            val editTopicBean = EditTopicBean()
            editTopicBean.id = topicId
            editTopicBean.auto_reply_content = et_topic_auto_detail.text.toString()
            presenter?.editTopic(editTopicBean)
        }
    }

    @Subscribe
    fun editSuccess(evevt: EditTopicSuccessEvent) {
        ToastUtils.shortToast("修改成功")
        finish()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
