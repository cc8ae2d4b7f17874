/*
 * Shows a management dashboard for one topic and routes to its editing screens. On init it asks
 * the presenter for the topic detail and recent statistics, and the results return as EventBus
 * events that fill the header and the three counters. The detail handler also wires each row's
 * click listener with extras taken from that detail, so rows do nothing until the first detail
 * arrives. An EditTopicSuccessEvent triggers another detail fetch, which rebinds the header and
 * listeners with fresh values.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicManageComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicRecentlySuccessEvent
import com.lorviza.psychological.ui.activity.topic.module.TopicManageModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class TopicManageActivity : BaseAct(), TopicContract.View {

    @JvmField
    @Inject
    var biz: TopicBiz? = null
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    /**
     * Assigned by ButterKnife binding; reading any of these lateinit views before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.tl_topic_manage)
    lateinit var tl_topic_manage: ToolBarLayout
    @BindView(R.id.iv_topic_head)
    lateinit var iv_topic_head: ImageView
    @BindView(R.id.tv_topic_name)
    lateinit var tv_topic_name: TextView
    @BindView(R.id.tv_topic_join_num)
    lateinit var tv_topic_join_num: TextView
    @BindView(R.id.rl_topic_intro)
    lateinit var rl_topic_intro: RelativeLayout
    @BindView(R.id.rl_topic_rule)
    lateinit var rl_topic_rule: RelativeLayout
    @BindView(R.id.rl_topic_member)
    lateinit var rl_topic_member: RelativeLayout
    @BindView(R.id.tv_add_funs_num)
    lateinit var tv_add_funs_num: TextView
    @BindView(R.id.tv_add_post_num)
    lateinit var tv_add_post_num: TextView
    @BindView(R.id.tv_add_comment_num)
    lateinit var tv_add_comment_num: TextView
    @BindView(R.id.ll_top_manage)
    lateinit var ll_top_manage: LinearLayout
    @BindView(R.id.ll_remove_manage)
    lateinit var ll_remove_manage: LinearLayout
    @BindView(R.id.ll_auto_reply)
    lateinit var ll_auto_reply: LinearLayout


    /**
     * Overwritten in init from the intent; the !! calls below cannot fail because getIntExtra
     * returns a non-null Int, defaulting to 0.
     */
    private var topicId: Int? = 0
    /**
     * Passed through unchanged to the top and remove management screens.
     */
    private var topicType: String? = null

    override fun setRoot() {
        setContentView(R.layout.activity_topic_manage)
    }

    override fun setup() {
        DaggerTopicManageComponent.builder().topicManageModule(
            TopicManageModule(this)
        ).build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        topicType = intent.getStringExtra("TOPIC_TYPE")

        // Each result fills separate views, so the two handlers below do not depend on which
        // result arrives first.
        presenter?.getTopicDetail(topicId!!)
        presenter?.getTopicRecentlyData(topicId!!)

        tl_topic_manage.setLeftButtonOnClickListener {
            finish()
        }
        tl_topic_manage.setRightButtonOnClickListener {

        }
    }

    @Subscribe
    fun loadTopicDetail(event: TopicDetailSuccessEvent) {
        val topicDetailModel = event.topicDetailModel
        // Loads the topic image with rounded corners, showing the fail icon mipmap on error.
        GlideUtils.getInstance().loadCornerImageByUrl(iv_topic_head,topicDetailModel.image,R.mipmap.image_fail_icon,20)
        tv_topic_name.text = topicDetailModel.name
        // For example, a join_num of 12 renders as 12 followed by the suffix text.
        tv_topic_join_num.text = topicDetailModel.join_num.toString() + "晴友加入"

        // Each detail event replaces these listeners, so the lambdas always capture the most
        // recent topicDetailModel rather than a stale one.
        rl_topic_intro.setOnClickListener {
            val intent = Intent(this, CreateOrChangeTopicActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            intent.putExtra("TOPIC_CATEGORY_ID", topicDetailModel.cate_id)
            intent.putExtra("TOPIC_IS_CREATE", false)
            intent.putExtra("TOPIC_HEAD_IMAGE", topicDetailModel.image)
            intent.putExtra("TOPIC_NAME", topicDetailModel.name)
            intent.putExtra("TOPIC_INTRO", topicDetailModel.intro)
            startActivity(intent)
        }

        rl_topic_rule.setOnClickListener {
            val intent = Intent(this, TopicRuleActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            intent.putExtra("TOPIC_SIMPLE_RULE", topicDetailModel.simple_rule)
            intent.putExtra("TOPIC_DETAIL_RULE", topicDetailModel.detail_rule)
            startActivity(intent)
        }

        rl_topic_member.setOnClickListener {
            val intent = Intent(this, MemberListActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            startActivity(intent)
        }

        ll_top_manage.setOnClickListener {
            val intent = Intent(this, TopicTopManageActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            intent.putExtra("TOPIC_TYPE", topicType)
            startActivity(intent)
        }

        ll_remove_manage.setOnClickListener {
            val intent = Intent(this, RemovePostManageActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            intent.putExtra("TOPIC_TYPE", topicType)
            startActivity(intent)
        }

        // TopicAutoReplyDetailActivity reads its initial text under this same
        // TOPIC_AUTO_REPLY_CONTENT key.
        ll_auto_reply.setOnClickListener {
            val intent = Intent(this, FollowAutoReplyActivity::class.java)
            intent.putExtra("TOPIC_ID", topicDetailModel.id)
            intent.putExtra("TOPIC_AUTO_REPLY", topicDetailModel.is_auto_reply)
            intent.putExtra("TOPIC_AUTO_REPLY_CONTENT", topicDetailModel.auto_reply_content)
            startActivity(intent)
        }
    }

    @Subscribe
    fun loadTopicRecently(event: TopicRecentlySuccessEvent){
        val topicRecentlyModel = event.topicRecentlyModel
        // Counters are set only from this event; refreshData does not request them again, so they
        // keep their first values after an edit.
        tv_add_funs_num.text = topicRecentlyModel?.add_funs_num.toString()
        tv_add_post_num.text = topicRecentlyModel?.add_post_num.toString()
        tv_add_comment_num.text = topicRecentlyModel?.add_comment_num.toString()
    }

    @Subscribe
    fun refreshData(event: EditTopicSuccessEvent){
        presenter?.getTopicDetail(topicId!!)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
