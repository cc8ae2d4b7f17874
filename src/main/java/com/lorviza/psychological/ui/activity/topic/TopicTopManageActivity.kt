/*
 * Shows the pinned posts of one topic. init reads the topic id and type from the intent and asks
 * the presenter for the list. The list is not returned: it arrives later as a
 * TopicPostListSuccessEvent. loadTopList keeps only events whose id and tag match this screen,
 * then builds a fresh BaseAdapter over the delivered models. Each row's edit button opens
 * TopicPostTopActivity, carrying that post's id, pin title and pin time. presenter and biz are
 * filled by Dagger in setup, and biz is handed to the presenter before any request.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicTopManageComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.module.TopicTopManageModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class TopicTopManageActivity : BaseAct(), TopicContract.View {
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @JvmField
    @Inject
    var biz: TopicBiz? = null

    @BindView(R.id.tl_topic_top_title)
    lateinit var tl_topic_top_title: ToolBarLayout

    @BindView(R.id.rv_top_post_list)
    lateinit var rv_top_post_list: RecyclerView

    /**
     * This stays null until init sets it, and then becomes 0 when the TOPIC_ID extra is absent.
     */
    private var topicId: Int? = null
    private var topicType: String? = null


    override fun setRoot() {
        setContentView(R.layout.activity_topic_top_manage)
    }

    override fun setup() {
        DaggerTopicTopManageComponent.builder()
            .topicTopManageModule(TopicTopManageModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override protected fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        topicType = intent.getStringExtra("TOPIC_TYPE")
        tl_topic_top_title.setLeftButtonOnClickListener {
            finish()
        }
        rv_top_post_list.addItemDecoration(SpaceVItemDecoration(24))
        // "square_post" replaces a null topicType only in the first argument; the second still
        // passes topicType as is, possibly null. The remaining numbers and "createtime" are passed
        // unchanged.
        presenter?.getMultiFunctionList(topicType ?: "square_post", topicType, -1, 1, 10, "createtime", topicId, 1, 1)


    }

    @Subscribe
    fun loadTopList(event: TopicPostListSuccessEvent) {
        val multiFunctionList = event.multiFunctionList
        // The check matches the event against this screen's values, so results requested by other
        // screens are ignored. If topicType is null, only events whose tag is also null match.
        if (event.id == topicId && event.tag == topicType) {
            // A new adapter is built and assigned on every matching event, replacing the previous
            // list wholesale.
            val commonAdapter = object : BaseAdapter<MultiFunctionModel>(
                R.layout.item_topic_top, multiFunctionList, rv_top_post_list
            ) {
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    val tv_top_topic_name = holder.getView(R.id.tv_top_topic_name) as TextView
                    val tv_remove_top = holder.getView(R.id.tv_remove_top) as TextView
                    val tv_edit_top = holder.getView(R.id.tv_edit_top) as TextView

                    tv_top_topic_name.text = "置顶的标题：" + item.top_title
                    tv_remove_top.setOnClickListener {

                    }
                    tv_edit_top.setOnClickListener {
                        // These extras match the keys TopicPostTopActivity reads for the chosen
                        // post. topicId is the value set in init.
                        val intent = Intent(this@TopicTopManageActivity, TopicPostTopActivity::class.java)
                        intent.putExtra("TOPIC_ID", topicId)
                        intent.putExtra("TOPIC_POST_ID", item.id)
                        intent.putExtra("TOPIC_POST_TOP_TITLE", item.top_title)
                        intent.putExtra("TOPIC_POST_TOP_TIME", item.top_time)
                        startActivity(intent)
                    }
                }

                // The id equals the row position, e.g. the third row reports 2, so ids follow
                // positions rather than posts.
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            }

            rv_top_post_list.adapter = commonAdapter
        }
    }

}
