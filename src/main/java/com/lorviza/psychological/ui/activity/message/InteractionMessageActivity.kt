/*
 * Shows a paged list of interaction messages and refreshes it from EventBus events instead of
 * direct callbacks. setup builds the Dagger component, which fills biz and presenter, and passes
 * biz on to the presenter. init requests page one and wires pull-to-refresh and load-more to
 * request further pages, all tagged "0,1,2". loadMessageList either appends a page or builds a new
 * adapter. Tapping an item asks the presenter to mark it read, and updateReadStatus changes that
 * row when the confirming event arrives.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerInteractionMessageComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.UpdateReadStatusEvent
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.message.module.InteractionMessageModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class InteractionMessageActivity : BaseAct(), MessageContract.View {

    @JvmField
    @Inject
    var biz: MessageBiz? = null

    @JvmField
    @Inject
    var presenter: MessagePresenter? = null

    @BindView(R.id.rv_interaction_message)
    lateinit var rv_interaction_message: RecyclerView

    @BindView(R.id.srl_interaction_message)
    lateinit var srl_interaction_message: SmartRefreshLayout

    @BindView(R.id.tl_interaction_title)
    lateinit var tl_interaction_title: ToolBarLayout

    private var messageListAdapter: BaseAdapter<MessageModel>? = null
    /**
     * One-based page counter shared by both refresh handlers: refresh resets it to 1, and each
     * load-more raises it first, so after two load-mores it is 3.
     */
    private var page:Int = 1
    /**
     * Page size sent with every request.
     */
    private val limit:Int = 10

    override fun setRoot() {
        setContentView(R.layout.activity_interaction_message)
    }

    override fun setup() {
        DaggerInteractionMessageComponent.builder()
            .interactionMessageModule(InteractionMessageModule(this)).build().inject(this)
        // Hands the injected biz to the presenter, so the presenter uses the same instance the
        // component created.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The "0,1,2" string is both the request filter and the tag loadMessageList checks on
        // incoming events, so the two must change together.
        presenter?.getMessageList("0,1,2",page,limit)
        tl_interaction_title.setLeftButtonOnClickListener {
            finish()
        }
        srl_interaction_message.setOnRefreshListener {
            page = 1
            presenter?.getMessageList("0,1,2",1,limit)
        }
        srl_interaction_message.setOnLoadMoreListener {
            // The page is raised before the request, so the answering event carries page > 1 and
            // is appended rather than replacing the list.
            page += 1
            presenter?.getMessageList("0,1,2",page,limit)
        }
    }

    @Subscribe
    fun loadMessageList(event: MessageListSuccessEvent) {
        // Events carrying any other type string are ignored, so this list only reacts to its own
        // requests.
        if (event.type == "0,1,2") {
            // Both indicators are stopped whatever triggered the load, since one event handler
            // serves refresh and load-more alike.
            srl_interaction_message.finishRefresh()
            srl_interaction_message.finishLoadMore()
            // A later page is added to the list already shown.
            if (event.page > 1 && messageListAdapter != null) {
                // A null list appends an empty one, which only ends the load-more spinner.
                messageListAdapter?.addData(event.messageList ?: listOf())
                return
            }
            var messageList = event.messageList
            // A first page builds a new adapter from the event's list and replaces the previous one
            // on the RecyclerView.
            messageListAdapter = object :
                BaseAdapter<MessageModel>(R.layout.item_message_list, messageList, rv_interaction_message) {
                override fun bind(holder: ViewHolder, item: MessageModel) {
                    var head = holder.getView(R.id.uv_message_head) as UserHeadView
                    var remind = holder.getView(R.id.tv_remind) as TextView
                    var messageUser = holder.getView(R.id.tv_message_user) as TextView
                    var messageContent = holder.getView(R.id.tv_message_content) as TextView
                    var messageTime = holder.getView(R.id.tv_message_time) as TextView
                    var messageOfPostContent = holder.getView(R.id.tv_message_of_post) as TextView

                    var operateUser = item.operate_user
                    head.setUserInfo(operateUser?.avatar, operateUser?.gender, operateUser?.user_id)
                    messageUser.text = "@" + operateUser?.nickname
                    var firstOperateObject = item.first_operate_object
                    messageContent.text = firstOperateObject?.content
                    var secondOperateObject = item.second_operate_object
                    messageOfPostContent.text = secondOperateObject?.content
                    // createtime is treated as seconds and scaled to milliseconds, e.g. 1000
                    // becomes 1000000; the !! throws if it is null.
                    messageTime.text = DateUtils.getTimeInterval(item.createtime!! * 1000)
                    // For type 0 the text is chosen by the liked object's type. Type 1 gets
                    // comment text and type 2 reply text. An unmatched type, or an unmatched
                    // object type under 0, keeps the first object's content set above.
                    when(item.type){
                        0 -> {
                            when(item.second_operate_object?.type){
                                "square_dynamic" -> {
                                    messageContent.text = "点赞了你的动态"
                                }
                                "square_post" -> {
                                    messageContent.text = "点赞了你的帖子"
                                }
                                "hole_post" -> {
                                    messageContent.text = "点赞了你的帖子"
                                }
                                "life_question" -> {
                                    messageContent.text = "点赞了你的问答"
                                }
                                "story_community" -> {
                                    messageContent.text = "点赞了你的故事"
                                }
                                "user_vlog" -> {
                                    messageContent.text = "点赞了你的日志"
                                }
                            }
                        }
                        1 ->{
                            messageContent.text = "点赞了你的评论"
                        }
                        2 -> {
                            messageContent.text = "点赞了你的回复"
                        }
                    }


                    // The remind dot shows only for unread items and is set both ways, because
                    // recycled holders keep their previous visibility.
                    if (item.isRead) {
                        remind.visibility = View.GONE
                    } else {
                        remind.visibility = View.VISIBLE
                    }
                    // Registers the row as a child-click target; without it the listener attached
                    // below never fires.
                    holder.addOnClickListener(R.id.ll_message_list)
                }
            }
            messageListAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                var messageModel = adapter.getItem(position) as MessageModel
                // A read request goes out for every tapped type before any navigation. The row
                // itself changes only when updateReadStatus receives the matching event.
                presenter?.setReaded(ReadBean(messageModel.id))
                when(messageModel.type){
                    0 -> {
                        // Only type 0 opens a detail screen, passing the second object's type and
                        // id as the keys CommonDetailActivity is given.
                        val intent = Intent(this, CommonDetailActivity::class.java)
                        intent.putExtra("COMMON_ITEM_TYPE", messageModel.second_operate_object?.type)
                        intent.putExtra("COMMON_ITEM_ID", messageModel.second_operate_object?.id)
                        startActivity(intent)
                    }
                    1 -> {

                    }
                    2 -> {

                    }
                }
            })
            rv_interaction_message.adapter = messageListAdapter
        }
    }

    @Subscribe
    fun updateReadStatus(event:UpdateReadStatusEvent){
        var data = messageListAdapter?.data
        if(!data.isNullOrEmpty()){
            // Every row whose id matches is updated, not just the first.
            for((index,msgModel) in data!!.withIndex()){
                var msg = msgModel as MessageModel
                if(msg.id == event.id){
                    // Changes the model in place, then updateItem redraws that row so the remind
                    // dot is recalculated.
                    msg.set_read(1)
                    messageListAdapter?.updateItem(index,msg)
                }
            }
        }
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
