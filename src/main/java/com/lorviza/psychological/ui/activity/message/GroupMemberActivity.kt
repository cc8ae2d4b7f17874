/*
 * Shows a paged list of one hobby circle's members, with the admin moved into a header above the
 * list. Dagger injection in setup supplies the presenter and its biz, and init reads the circle id
 * and requests page 1. Pull-to-refresh and load-more change the page counter and request again.
 * Results come back as EventBus events, and only events for this circle are handled: page 1
 * rebuilds the adapter, while later pages append rows or roll the counter back. A remove button
 * sends a removal request, and the matching success event deletes that member's rows.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerGroupMemberComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.GroupMemberSuccessEvent
import com.lorviza.psychological.ui.activity.message.model.GroupMemberModel
import com.lorviza.psychological.ui.activity.message.module.GroupMemberModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.topic.event.RemoveMemberSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class GroupMemberActivity:BaseAct(), MessageContract.View {
    @BindView(R.id.tl_group_member)
    lateinit var tl_group_member:ToolBarLayout
    @BindView(R.id.uv_creator_head)
    lateinit var uv_creator_head:UserHeadView
    @BindView(R.id.tv_creator_name)
    lateinit var tv_creator_name:TextView
    @BindView(R.id.rv_group_member)
    lateinit var rv_group_member:RecyclerView
    @BindView(R.id.srl_group_member)
    lateinit var srl_group_member:SmartRefreshLayout




    @JvmField
    @Inject
    var presenter:MessagePresenter? = null

    @JvmField
    @Inject
    var biz: MessageBiz? = null

    var hobbyId = 0
    var isAdmin = false

    var memberAdapter:BaseAdapter<GroupMemberModel>? = null
    /**
     * One-based page counter shared by refresh, load-more and the result handler; load-more raises
     * it before requesting, and an empty later page lowers it again, so the next load-more asks
     * for the same page.
     */
    private var page = 1
    private val limit = 30
    override fun setRoot() {
        setContentView(R.layout.activity_group_member)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The presenter is only non-null after this injection; every presenter call uses ?. so a call
     * made before it does nothing.
     */
    override fun setup() {
        DaggerGroupMemberComponent.builder()
            .groupMemberModule(GroupMemberModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {

        // Falls back to 0 when the extra is missing; incoming events are matched against this id.
        hobbyId = intent.getIntExtra("HOBBY_CIRCLE_ID",0)

        tl_group_member.setLeftButtonOnClickListener {
            finish()
        }

        presenter?.getGroupMember(hobbyId,page,limit)

        srl_group_member.setOnRefreshListener {
            // Going back to page 1 makes the response rebuild the adapter instead of appending to
            // it.
            page = 1
            presenter?.getGroupMember(hobbyId,page,limit)
        }
        srl_group_member.setOnLoadMoreListener {
            page++
            presenter?.getGroupMember(hobbyId,page,limit)
        }
    }

    @Subscribe
    fun loadGroupMember(event: GroupMemberSuccessEvent){
        // Events for other circles are ignored.
        if (event.hobbyId == hobbyId){
            if (event.page==1){
                var creator:GroupMemberModel? = null
                val memberList = ArrayList<GroupMemberModel>()
                // The loop walks this copy while rows are removed from event.memberList, so
                // removal does not disturb the iteration.
                memberList.addAll(event.memberList as ArrayList<GroupMemberModel>)
                // The admin is shown in the header and taken out of the member list
                for (model in memberList){
                    // If several rows have is_admin 1, all are removed and the header and creator
                    // end up showing the last one.
                    if (model.is_admin == 1){
                        creator = model
                        val user = model.user
                        uv_creator_head.setUserInfo(user?.avatar,user?.gender,user?.user_id)
                        tv_creator_name.text = user?.getNickName()
                        (event.memberList as java.util.ArrayList<GroupMemberModel>).remove(model)
                    }
                }
                srl_group_member.finishRefresh()
                // The adapter wraps event.memberList, which by now has the admin rows removed;
                // bind reads the creator captured above.
                memberAdapter = object :BaseAdapter<GroupMemberModel>(R.layout.item_group_member,event.memberList,rv_group_member){
                    override fun bind(holder: ViewHolder,item: GroupMemberModel) {
                        val uv_head = holder.getView(R.id.uv_head) as UserHeadView
                        val tv_member_name = holder.getView(R.id.tv_member_name) as TextView
                        val tv_group_leader_tag = holder.getView(R.id.tv_group_leader_tag) as TextView
                        val tv_remove_member = holder.getView(R.id.tv_remove_member) as TextView

                        val user = item.user
                        uv_head.setUserInfo(user?.avatar,user?.gender,user?.user_id)
                        tv_member_name.text = user?.getNickName()

                        // Tag and remove button show only when the signed-in user is the creator;
                        // for everyone else both stay hidden.
                        if (creator?.user_id == AccountHelper.getUserId()){
                            // Admin rows reach this branch only from later pages, because page 1
                            // removed them.
                            if (item.is_admin==1){
                                tv_group_leader_tag.visibility = View.VISIBLE
                                tv_remove_member.visibility = View.GONE
                            }else{
                                tv_group_leader_tag.visibility = View.GONE
                                tv_remove_member.visibility = View.VISIBLE
                            }
                        }else{
                            tv_group_leader_tag.visibility = View.GONE
                            tv_remove_member.visibility = View.GONE
                        }

                        tv_remove_member.setOnClickListener {
                            val removeBean = RemoveMemberBean()
                            // The position is read when the button is clicked, not when the row
                            // was bound.
                            removeBean.index = holder.adapterPosition
                            removeBean.item_type = 1
                            removeBean.item_id = hobbyId
                            removeBean.user_id = item.user_id
                            presenter?.removeMember(removeBean)
                        }

                    }

                }
            }else{
                srl_group_member.finishLoadMore()
                // An empty later page returns early, so the click listener and adapter below are
                // left unchanged.
                if (event.memberList?.isEmpty() == true){
                    this.page --
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                memberAdapter?.addData(event.memberList!!)
            }
            // Reattached on each handled event; clicks open the profile screen for that row.
            memberAdapter?.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as GroupMemberModel
                val intent = Intent(this,MineHomeActivity::class.java)
                // USER_ID is passed only for other members, so tapping yourself opens the profile
                // screen without it.
                if (!AccountHelper.getUserId().equals(data.user_id)){
                    intent.putExtra("USER_ID",data.user_id)
                }
                startActivity(intent)
            }
            // Only page 1 attaches a new adapter; later pages add rows to the one already
            // attached.
            if (event.page == 1) rv_group_member.adapter = memberAdapter
        }
    }

    @Subscribe
    fun remove(event:RemoveMemberSuccessEvent){
        // Rows are matched by user id alone, not by circle id.
        val data = memberAdapter?.getData()
        if (data !=null && !data.isEmpty()){
           // Iterates a snapshot so that removeItem does not change the list being looped over.
           data.toList().forEachIndexed { index, groupMemberModel ->
               if (groupMemberModel.user_id == event.userId){
                   memberAdapter?.removeItem(index)
               }
           }
        }
    }
}
