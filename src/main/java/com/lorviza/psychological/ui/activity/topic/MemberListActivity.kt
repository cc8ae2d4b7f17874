/*
 * Shows a topic's members page by page, with the creator shown separately in a header. init
 * requests page 1, and pull-to-refresh or load-more request further pages through the presenter.
 * Results arrive as MemberListSuccessEvent on the event bus. A page-1 result builds a new adapter
 * and binds it, while later pages are appended to the existing adapter. The shared page counter
 * decides which of these happens, so it must match the page that was requested. Remove buttons
 * send a RemoveMemberBean, and RemoveMemberSuccessEvent drops the matching row.
 */
package com.lorviza.psychological.ui.activity.topic

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerMemberListComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.MemberListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.RemoveMemberSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.MemberModel
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.topic.module.MemberListModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * 版块成员列表页面
 */
class MemberListActivity : BaseAct(), TopicContract.View {

    @Inject
    lateinit var biz : TopicBiz

    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @BindView(R.id.tl_member_list)
    lateinit var tl_member_list: ToolBarLayout

    @BindView(R.id.srl_topic_member)
    lateinit var srl_topic_member: SmartRefreshLayout

    @BindView(R.id.ll_creator)
    lateinit var ll_creator: LinearLayout

    @BindView(R.id.uv_creator_head)
    lateinit var uv_creator_head: UserHeadView

    @BindView(R.id.tv_creator_name)
    lateinit var tv_creator_name: TextView

    @BindView(R.id.rv_member_list)
    lateinit var rv_member_list: RecyclerView

    /**
     * Overwritten from the intent in init; a missing TOPIC_ID gives 0.
     */
    var topicId: Int? = 0

    private var memberAdapter: BaseAdapter<MemberModel>? = null

    /**
     * Pages are numbered from 1, and each request asks for limit rows, which is 10.
     */
    private var page: Int = 1
    private var limit: Int = 10

    override fun setRoot() {
        setContentView(R.layout.activity_member_list)
    }

    override fun setup() {
        DaggerMemberListComponent.builder().memberListModule(MemberListModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        presenter?.getMemberList(topicId!!, page, limit)

        tl_member_list.setLeftButtonOnClickListener {
            finish()
        }

        srl_topic_member.setOnRefreshListener {
            // Resetting to 1 makes the next response rebuild the adapter and creator header
            // instead of appending.
            page = 1
            presenter?.getMemberList(topicId!!, page, limit)
        }

        srl_topic_member.setOnLoadMoreListener {
            // The counter is advanced before the request; an empty reply rolls it back in
            // loadMemberList.
            page++
            presenter?.getMemberList(topicId!!, page, limit)
        }
    }

    @Subscribe
    fun loadMemberList(event: MemberListSuccessEvent) {
        // Responses for any other topic id are ignored, and so is their effect on the refresh and
        // load-more indicators.
        if (event.id == topicId) {
            if (page == 1) {
                srl_topic_member.finishRefresh()
                var creator: MemberModel? = null

                // For topic id 1 the header is hidden and creator stays null, so bind shows no
                // remove button on any row.
                if (topicId == 1) {
                    ll_creator.visibility = View.GONE
                } else {
                    ll_creator.visibility = View.VISIBLE
                    // iterate a copy so the creator can be removed from the event list
                    val list = ArrayList<MemberModel>()
                    list.addAll(event.memberList as ArrayList<MemberModel>)
                    // Every member with is_admin == 1 fills the header and is taken out of the
                    // event list. With several admins, the header ends up showing the last one and
                    // none of them stay in the list.
                    list.forEachIndexed { index, memberModel ->
                        if (memberModel.is_admin == 1) {
                            creator = memberModel
                            uv_creator_head.setUserInfo(memberModel.user?.avatar, memberModel.user?.gender, memberModel.user?.user_id)
                            tv_creator_name.text = memberModel.user?.getNickName()
                            (event.memberList as ArrayList<MemberModel>).remove(memberModel)
                        }
                    }
                }
                // A fresh adapter is built on each page-1 response, replacing any rows that were
                // appended earlier.
                memberAdapter = object: BaseAdapter<MemberModel>(R.layout.item_member_list, event.memberList, rv_member_list) {
                    override fun bind(holder: ViewHolder, item: MemberModel) {
                        val uv_member_head = holder.getView<UserHeadView>(R.id.uv_member_head)
                        val tv_member_name = holder.getView<TextView>(R.id.tv_member_name)
                        val tv_remove_member = holder.getView<TextView>(R.id.tv_remove_member)

                        uv_member_head.setUserInfo(item.user?.avatar, item.user?.gender, item.user_id)
                        tv_member_name.text = item.user?.getNickName()
                        // The remove button shows only when the current user is the creator found
                        // above, and never on admin rows.
                        if (creator?.user_id == AccountHelper.getUserId()) {
                            if (item.is_admin == 1)
                                tv_remove_member.visibility = View.GONE
                            else {
                                tv_remove_member.visibility = View.VISIBLE
                            }
                        } else {
                            tv_remove_member.visibility = View.GONE
                        }

                        tv_remove_member.setOnClickListener {
                            val bean = RemoveMemberBean()
                            // The row position at click time is sent as index, which the success
                            // event later uses to remove the row.
                            bean.index = holder.adapterPosition
                            bean.item_type = 0
                            bean.item_id = topicId
                            bean.user_id = item.user_id

                            presenter?.removeMember(bean)
                        }
                    }
                }
            } else {
                srl_topic_member.finishLoadMore()
                // Example: page goes from 1 to 2 and returns nothing, so page falls back to 1 and
                // the next load-more asks for page 2 again.
                if (event.memberList?.isEmpty() == true) {
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }

                memberAdapter?.addData(event.memberList!!)
            }

            memberAdapter?.setOnItemClickListener { adapter, view, position ->

            }

            // Only page 1 binds the list view to the new adapter; later pages are appended in place.
            if (page == 1) {
                rv_member_list.adapter = memberAdapter
            }
        }
    }

    /**
     * 删除成员成功
     */
    @Subscribe
    fun removeSuccess(event: RemoveMemberSuccessEvent) {
        // The row at event.index is removed from the adapter; nothing is reloaded from the server.
        memberAdapter?.removeItem(event.index)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
