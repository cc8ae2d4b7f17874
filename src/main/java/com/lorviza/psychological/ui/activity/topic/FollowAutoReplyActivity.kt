/*
 * Lets the user switch a topic's follow/reply auto-reply flag on or off and open the editor for
 * the reply text. Dagger injection in setup supplies the biz and presenter, and init reads the
 * topic id, flag and text from the launching intent. Each change of the checkbox sends an edit
 * request through the presenter. The screen is registered on the event bus, and an
 * EditTopicSuccessEvent closes it.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import butterknife.BindView
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerFollowAutoReplyComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.module.FollowAutoReplyModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.widget.ToolBarLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * 关注和跟帖自动回复
 */
class FollowAutoReplyActivity : BaseAct(), TopicContract.View{
    @Inject
    lateinit var biz: TopicBiz

    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @BindView(R.id.tl_auto_reply_title)
    lateinit var tl_auto_reply_title: ToolBarLayout

    @BindView(R.id.cb_auto_status)
    lateinit var cb_auto_status: CheckBox

    @BindView(R.id.rl_set_reply_content)
    lateinit var rl_set_reply_content: RelativeLayout

    private var topicId: Int? = null
    private var autoReply: Int? = null
    private var autoReplyContent: String? = null

    override fun setRoot() {
        setContentView(R.layout.activity_follow_auto_reply)
    }

    override fun setup() {
        DaggerFollowAutoReplyComponent.builder()
            .followAutoReplyModule(FollowAutoReplyModule(this))
            .build()
            .inject(this)
        // Runs after inject(this), so the lateinit biz is already set when it is handed to the
        // presenter.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing TOPIC_ID gives 0, and a missing TOPIC_AUTO_REPLY gives 1, so the checkbox
        // starts checked unless the caller passes another value.
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        autoReply = intent.getIntExtra("TOPIC_AUTO_REPLY", 1)
        autoReplyContent = intent.getStringExtra("TOPIC_AUTO_REPLY_CONTENT")

        tl_auto_reply_title.setLeftButtonOnClickListener {
            finish()
        }
        // The state is set before the listener is attached, so showing the initial value sends no
        // edit request.
        cb_auto_status.isChecked = autoReply == 1
        cb_auto_status.setOnCheckedChangeListener { buttonView, isChecked ->
            val bean = EditTopicBean()
            bean.id = topicId
            // The edit bean carries only the id and the new flag, 1 for checked and 0 for
            // unchecked.
            bean.is_auto_reply = if (isChecked) 1 else 0
            presenter?.editTopic(bean)
        }
        rl_set_reply_content.setOnClickListener {
            // The row opens the editor only while auto reply is checked; otherwise a tap does
            // nothing.
            if (cb_auto_status.isChecked) {
                val intent = Intent(this, TopicAutoReplyDetailActivity::class.java)
                // topicId is always assigned from getIntExtra in init, so it is non-null here.
                intent.putExtra("TOPIC_ID", topicId!!)
                intent.putExtra("TOPIC_AUTO_REPLY_CONTENT", autoReplyContent)
                startActivity(intent)
            }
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
