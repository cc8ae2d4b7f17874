/*
 * Shows a logged-in user's message centre as two lists: category rows (interaction, new friend,
 * system) on top, and a paged list of comment and reply notifications below. Loading is two-way:
 * calls to MessagePresenter start the requests, and the results come back as EventBus events that
 * the @Subscribe methods turn into adapters. The page field is shared between the request side and
 * the event side. The list handler uses it to decide whether a response replaces the list (page 1)
 * or is appended to it. Read-state changes arrive as UpdateReadStatusEvent and are applied to the
 * adapter already on screen.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.message.InteractionMessageActivity
import com.lorviza.psychological.ui.activity.message.NewFriendActivity
import com.lorviza.psychological.ui.activity.message.SystemNoticeActivity
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerMessageTypeComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.MessageTypeSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.UpdateReadStatusEvent
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.message.module.MessageTypeModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Implements MessageContract.View so MessagePresenter can be built around this fragment through
 * MessageTypeModule during injection.
 */
class MessageTypeFragment : BaseFrag(),MessageContract.View {
    /**
     * Filled by Dagger in setup; it stays null until then, which is why every call goes through ?.
     * and is skipped silently if injection has not run.
     */
    @JvmField
    @Inject
    var presenter: MessagePresenter? = null
    /**
     * Recreated on every page-1 list response and only appended to for later pages, so load-more
     * depends on a page-1 response having arrived first.
     */
    private var messageListAdapter: BaseAdapter<MessageModel>? = null
    /**
     * Injected alongside the presenter and then handed to it in setup.
     */
    @JvmField
    @Inject
    var biz: MessageBiz? = null
    /**
     * Shown instead of the refresh layout when the user is not logged in.
     */
    @BindView(R.id.empty_message)
    lateinit var empty_message: LinearLayout
    @BindView(R.id.srl_message)
    lateinit var srl_message: SmartRefreshLayout
    /**
     * Read from the arguments set by getInstance; nothing else in this class reads it.
     */
    private var tabName: String? = null
    private var userId: String? = null
    @BindView(R.id.rv_message_notice)
    lateinit var rv_message_notice: RecyclerView
    @BindView(R.id.rv_message_type)
    lateinit var rv_message_type: RecyclerView
    /**
     * One-based page index for the notification list; reset to 1 by refresh and login, raised by
     * load-more.
     */
    private var page = 1
    /**
     * Page size sent with every list request.
     */
    private val limit = 50
    override fun setup() {
        // Injection must come first: it fills both presenter and biz, and the next line needs
        // both.
        DaggerMessageTypeComponent.builder().messageTypeModule(MessageTypeModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Keys match those written by getInstance; without those arguments both fields stay null.
        tabName = getArguments()?.getString("MINE_TAB_NAME")
        userId = getArguments()?.getString("USER_ID")
        srl_message.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Must be reset before the request so that loadMessageList, seeing page == 1,
                // rebuilds the adapter instead of appending to it.
                page = 1
                presenter?.getMessageType()
                // "3,4,5" is the type filter for this screen; loadMessageList only accepts events
                // whose type equals this exact string, so both must change together.
                presenter?.getMessageList("3,4,5", page, limit)
            }
        })
        srl_message.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request, so the response handler sees the new value; for
                // example, after a refresh, the first load-more asks for page 2 with 50 rows and
                // the result is appended.
                page++
                presenter?.getMessageList("3,4,5", page, limit)
            }
        })
    }

    /**
     * Uses the current page value rather than resetting it, so a reload after load-more asks for
     * that later page again.
     */
    override fun loadData() {
        if (AccountHelper.isLogin()) {
            empty_message.setVisibility(View.GONE)
            srl_message.setVisibility(View.VISIBLE)
            presenter?.getMessageType()
            presenter?.getMessageList("3,4,5", page, limit)
        } else {
            empty_message.setVisibility(View.VISIBLE)
            srl_message.setVisibility(View.GONE)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * This resets the page value to 1, so the first response after a login rebuilds the list.
     */
    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        // Switches the views back from the logged-out state that loadData may have shown.
        empty_message.setVisibility(View.GONE)
        srl_message.setVisibility(View.VISIBLE)
        page = 1
        presenter?.getMessageType()
        presenter?.getMessageList("3,4,5", page, limit)
    }

    /**
     * Builds a new adapter for the category rows on each event instead of updating the existing
     * one, so every getMessageType call replaces the whole top list.
     */
    @Subscribe
    fun loadMessageType(event: MessageTypeSuccessEvent) {
        val messageTypeList = event.messageTypeList
        val typeAdapter: BaseAdapter<MessageTypeModel> = object : BaseAdapter<MessageTypeModel>(R.layout.item_message_type, messageTypeList, rv_message_type) {
            @Override
            override fun bind(holder: ViewHolder, item: MessageTypeModel) {
                val ll_message_type: LinearLayout = holder.getView<View>(R.id.ll_message_type) as LinearLayout
                val iv_message_type: ImageView = holder.getView<View>(R.id.iv_message_type) as ImageView
                val tv_remind: TextView = holder.getView<View>(R.id.tv_remind) as TextView
                val tv_message_type: TextView = holder.getView<View>(R.id.tv_message_type) as TextView
                val tv_message_content: TextView = holder.getView<View>(R.id.tv_message_content) as TextView
                // Each category row shows an icon, a title and a summary built from its latest
                // message (item.msg); a type outside the three handled here leaves those views
                // untouched.
                when (item.type) {
                    "interaction" -> {
                        iv_message_type.setImageDrawable(getResources().getDrawable(R.mipmap.interaction_message_icon))
                        tv_message_type.setText("互动消息")
                        val msg: MessageModel? = item.msg
                        // For interaction messages, the numeric message type picks the wording;
                        // type 0 further branches on the kind of object acted on (dynamic, vlog,
                        // post, question, story). Each branch needs a non-null operate user to
                        // supply the nickname.
                        when (msg?.getType()) {
                            0 -> if (msg?.getOperate_user() != null) {
                                when (msg?.getSecond_operate_object()?.getType()) {
                                    "square_dynamic" -> tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的动态")
                                    "user_vlog" -> tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的日志")
                                    "square_post", "hole_post" -> tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的帖子")
                                    "life_question" -> tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的问题")
                                    "story_community" -> tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的故事")
                                }
                            }
                            1 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的评论")
                            }
                            2 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "点赞了你的回复")
                            }
                            3 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "评论了你")
                            }
                            4 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "回复了你的评论")
                            }
                            5 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "回复了你的回复")
                            }
                            6 -> if (msg?.getOperate_user() != null) {
                                tv_message_content.setText(msg?.getOperate_user()?.getNickName() + "关注了你")
                            }
                        }
                    }
                    "new_friend" -> {
                        iv_message_type.setImageDrawable(getResources().getDrawable(R.mipmap.new_friend_icon))
                        tv_message_type.setText("新朋友")
                        val newFriendMsg: MessageModel? = item.msg
                        if (newFriendMsg?.getOperate_user() != null) {
                            tv_message_content.setText(newFriendMsg?.getOperate_user()?.getNickName() + "关注了你")
                        }
                    }
                    "system" -> {
                        iv_message_type.setImageDrawable(getResources().getDrawable(R.mipmap.system_notice_icon))
                        tv_message_type.setText("系统通知")
                        val content = item.msg?.getContent()
                        // Falls back to a fixed placeholder when the latest system message is
                        // missing or has empty content.
                        if (content != null && content.isNotEmpty()) {
                            tv_message_content.setText(content)
                        } else {
                            tv_message_content.setText("没有新通知~")
                        }
                    }
                }
                // The red reminder dot follows the row's unread flag.
                if (item.isUnRead()) {
                    tv_remind.setVisibility(View.VISIBLE)
                } else {
                    tv_remind.setVisibility(View.GONE)
                }
                // Registers the container as a child-click target; without it onItemChildClick
                // below never fires.
                holder.addOnClickListener(R.id.ll_message_type)
            }
        }
        typeAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            @Override
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as MessageTypeModel
                Log.e("消息提醒跳转", item.type.toString())
                // Each category opens its own detail activity; other type values do nothing on
                // click.
                when (item.type) {
                    "interaction" -> startActivity(Intent(getActivity(), InteractionMessageActivity::class.java))
                    "new_friend" -> startActivity(Intent(getActivity(), NewFriendActivity::class.java))
                    "system" -> startActivity(Intent(getActivity(), SystemNoticeActivity::class.java))
                }
            }
        })
        rv_message_type.setAdapter(typeAdapter)
    }

    @Subscribe
    fun loadMessageList(event: MessageListSuccessEvent) {
        // List responses for other filters can also arrive on this bus and are ignored here.
        if ("3,4,5" == event.type) {
            val tempArrayList: ArrayList<MessageModel> = ArrayList<MessageModel>()
            // lists is the same object as event.messageList, so the removals below also change the
            // list handed to the adapter.
            val lists: ArrayList<MessageModel> = event.messageList as ArrayList<MessageModel>
            // Iterating over a copy lets items be removed from the original without a
            // ConcurrentModificationException; any entry with no operate user is dropped.
            tempArrayList.addAll(lists)
            for (model in tempArrayList) {
                if (model.getOperate_user() == null) {
                    lists.remove(model)
                }
            }
            // page decides the mode: 1 ends the refresh animation and replaces the adapter; any
            // higher value ends load-more and appends.
            if (page == 1) {
                srl_message.finishRefresh()
                messageListAdapter = object : BaseAdapter<MessageModel>(R.layout.item_message_list, event.messageList, rv_message_notice) {
                    @Override
                    override fun bind(holder: ViewHolder, item: MessageModel) {
                        val uv_message_head: UserHeadView = holder.getView<View>(R.id.uv_message_head) as UserHeadView
                        val tv_remind: TextView = holder.getView<View>(R.id.tv_remind) as TextView
                        val tv_message_user: TextView = holder.getView<View>(R.id.tv_message_user) as TextView
                        val tv_message_type: TextView = holder.getView<View>(R.id.tv_message_type) as TextView
                        val tv_message_content: TextView = holder.getView<View>(R.id.tv_message_content) as TextView
                        val tv_message_time: TextView = holder.getView<View>(R.id.tv_message_time) as TextView
                        val tv_message_of_post: TextView = holder.getView<View>(R.id.tv_message_of_post) as TextView
                        // The operate user can still be null here only in theory, since such
                        // entries were removed above; the null check keeps the avatar call from
                        // failing.
                        val user: UserModel? = item.getOperate_user()
                        if (user != null) {
                            uv_message_head.setUserInfo(user.avatar, user.gender, user.user_id)
                        }
                        if (item.isRead()) {
                            tv_remind.setVisibility(View.GONE)
                        } else {
                            tv_remind.setVisibility(View.VISIBLE)
                        }
                        // Type 3 is a comment, and its label depends on what was commented on;
                        // types 4 and 5 are replies to a comment and to a reply.
                        when (item.getType()) {
                            3 -> when (item.getSecond_operate_object()?.getType()) {
                                "square_dynamic" -> {
                                    tv_message_user.setText("@" + user?.getNickName())
                                    tv_message_type.setText(" 评论你的动态:")
                                }
                                "user_vlog" -> {
                                    tv_message_user.setText("@" + user?.getNickName())
                                    tv_message_type.setText(" 评论你的日志:")
                                }
                                "square_post", "hole_post" -> {
                                    tv_message_user.setText("@" + user?.getNickName())
                                    tv_message_type.setText(" 评论你的帖子:")
                                }
                                "life_question" -> {
                                    tv_message_user.setText("@" + user?.getNickName())
                                    tv_message_type.setText(" 评论你的问题:")
                                }
                                "story_community" -> {
                                    tv_message_user.setText("@" + user?.getNickName())
                                    tv_message_type.setText(" 评论你的故事:")
                                }
                            }
                            4 -> {
                                tv_message_user.setText("@" + user?.getNickName())
                                tv_message_type.setText(" 回复你的评论:")
                            }
                            5 -> {
                                tv_message_user.setText("@" + user?.getNickName())
                                tv_message_type.setText(" 回复你的回复:")
                            }
                        }
                        // The double-bang means every entry must carry a createtime; the value is
                        // multiplied by 1000 before it is formatted by DateUtils.getTimeInterval.
                        tv_message_time.setText(DateUtils.getTimeInterval(item.getCreatetime()!! * 1000))
                        // The first operate object holds the comment or reply text; the second
                        // holds the content it refers to.
                        tv_message_content.setText(item.getFirst_operate_object()?.getContent())
                        tv_message_of_post.setText(item.getSecond_operate_object()?.getContent())
                    }
                }
            } else {
                srl_message.finishLoadMore()
                // An empty later page shows a toast and returns before the listener and adapter
                // are set again; page keeps its raised value.
                if (event.messageList.isNullOrEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                // Does nothing if no page-1 response has created an adapter yet.
                messageListAdapter?.addData(event.messageList)
            }
            // Set after both branches so a newly built adapter also gets the click handling.
            messageListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                @Override
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = adapter.getItem(position) as MessageModel
                    // Every click marks the entry read on the server; only comments (type 3) also
                    // open the detail screen, using the referenced object's type and id.
                    presenter?.setReaded(ReadBean(item.getId()))
                    if (item.getType() == 3) {
                        val intent = Intent(getActivity(), CommonDetailActivity::class.java)
                        intent.putExtra("COMMON_ITEM_TYPE", item.getSecond_operate_object()?.getType())
                        intent.putExtra("COMMON_ITEM_ID", item.getSecond_operate_object()?.getId())
                        startActivity(intent)
                    }
                }
            })
            // Re-attached after every accepted response, including appended pages.
            rv_message_notice.setAdapter(messageListAdapter)
        }
    }

    @Subscribe
    fun updateReadStatus(event: UpdateReadStatusEvent) {
        // Reloads the category rows so their unread dots reflect the change.
        presenter?.getMessageType()
        val data = messageListAdapter?.getData()
        if (data != null) {
            if (data.isNotEmpty()) {
                // Scans the whole list rather than stopping at the first match, so every entry
                // with the event's id is marked read and redrawn in place.
                for (i in data.indices) {
                    val model: MessageModel = data[i]
                    if (model.getId() == event.id) {
                        model.set_read(1)
                        messageListAdapter?.updateItem(i, model)
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_message_type
    }

    companion object {
        /**
         * Writes the keys that init reads back; userId may be null and is stored as such.
         */
        fun getInstance(name: String, userId: String?): MessageTypeFragment {
            val blogListFragment = MessageTypeFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            bundle.putString("USER_ID", userId)
            blogListFragment.setArguments(bundle)
            return blogListFragment
        }
    }
}
