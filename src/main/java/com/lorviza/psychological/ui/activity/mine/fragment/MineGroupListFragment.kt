/*
 * Shows one tab of a paged group list, with each row showing an image, a name and an intro, and
 * opens a group conversation when a row or its enter button is tapped. In setup, Dagger injects
 * the presenter and biz; init then reads the tab type from the arguments, and loadData requests
 * the first page and wires pull-to-refresh and load-more. Results come back as an EventBus
 * GroupListSuccessEvent, not as a return value. The page counter is shared between the request
 * side and the event handler, which steps it back when a later page arrives empty.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineGroupListComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.GroupListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineGrouListModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.util.glide.GlideUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineGroupListFragment : BaseFrag(),MineHomeContract.View{

    @BindView(R.id.srl_group_list)
    lateinit var srl_group_list:SmartRefreshLayout

    @BindView(R.id.rv_group_list)
    lateinit var rv_group_list:RecyclerView

    //adapter
    private var groupAdapter:BaseAdapter<HobbyModel> ?= null

    @JvmField
    @Inject
    var presenter:MineHomePresenter? = null

    @JvmField
    @Inject
    var biz:MineHomeBiz? = null

    /**
     * One-based page number: reset to 1 on refresh, raised before load-more, lowered when
     * load-more returns nothing.
     */
    private var page:Int = 1

    private val limit:Int = 20

    /**
     * Filled from the arguments in init; events carrying another type are dropped, so several tabs
     * can share one event stream.
     */
    private var type:String = ""

    private var tabName:String = ""

    companion object{
        /**
         * Stores type and tabName under the same keys that init reads back.
         */
        fun getInstance(type:String,tabName:String):MineGroupListFragment{
            val mineGroupListFragment:MineGroupListFragment = MineGroupListFragment()
            val bundle:Bundle = Bundle()
            bundle.putString("MINE_GROUP_TAB_TYPE",type)
            bundle.putString("MINE_GROUP_TAB_NAME",tabName)
            mineGroupListFragment.arguments = bundle
            return mineGroupListFragment
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_mine_group_list

    override fun setup() {

        // Injection has to finish before setBiz runs, otherwise presenter and biz would still be
        // null here.
        DaggerMineGroupListComponent.builder().mineGrouListModule(
            MineGrouListModule(this)
        ).build().inject(this)

        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getString("MINE_GROUP_TAB_TYPE") ?: ""
        tabName = arguments?.getString("MINE_GROUP_TAB_NAME") ?: ""
    }

    override fun loadData() {

        getGroupList(type)

        srl_group_list.setOnRefreshListener {
            page = 1
            getGroupList(type)
        }

        srl_group_list.setOnLoadMoreListener {
            // Raised before the request. If page 3 comes back empty, the handler returns page to
            // 2, so the next pull asks for page 3 again.
            page++
            getGroupList(type)
        }
    }

    private fun getGroupList(type:String){
        presenter?.getGroupList(type,page,limit)
    }

    @Subscribe
    fun loadGroupList(event: GroupListSuccessEvent){
        // Keeps this tab from taking rows that were requested by a sibling tab.
        if(event.type != type) return
        // A first-page result replaces the adapter with a new one bound to event.groupList, which
        // clears old rows on refresh; later pages append to the existing adapter.
        if(event.page == 1){
            srl_group_list.finishRefresh()
            groupAdapter = object : BaseAdapter<HobbyModel>(R.layout.item_hobby,event.groupList,rv_group_list){
                override fun bind(holder: ViewHolder, item: HobbyModel) {
                    //拿到所有控件
                    val iv_head:ImageView = holder.getView(R.id.iv_hobby_image) as ImageView
                    val tv_group_name:TextView = holder.getView(R.id.tv_hobby_group_name) as TextView
                    val tv_group_intro:TextView = holder.getView(R.id.tv_hobby_group_intro) as TextView
                    val tv_join_group:TextView = holder.getView(R.id.tv_join_group) as TextView

                    // Loads the image with a corner radius of 20 and falls back to the failure
                    // icon.
                    GlideUtils.getInstance().loadCornerImageByUrl(iv_head,item.image,R.mipmap.image_fail_icon,20)
                    tv_group_name.text = item.name
                    tv_group_intro.text = item.intro

                    tv_join_group.text = "进入"

                    // Registers the button so its taps reach the child click listener below and
                    // not only the row listener.
                    holder.addOnClickListener(R.id.tv_join_group)

                }
            }
        }else{
            srl_group_list.finishLoadMore()
            // An empty later page marks the end of the list. Returning here also skips
            // re-attaching listeners and the adapter.
            if (event.groupList.isEmpty()) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            groupAdapter?.addData(event.groupList)
        }

        // Runs after every page. An appended page sets the listener again on the same adapter
        // instance.
        groupAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_join_group) {
                Log.e("id", view.id.toString())

                val hobbyModel: HobbyModel = adapter.getItem(position) as HobbyModel
                val intent:Intent = Intent(activity,GroupConversationActivity::class.java)
                intent.putExtra("HOBBY_CIRCLE_ID", hobbyModel.id!!)
                intent.putExtra("GROUP_ID", hobbyModel.code!!)
                // Members with is_join other than 1 are opened as new members.
                intent.putExtra("IS_NEW_MEMBER",hobbyModel.is_join != 1)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

        }

        // Unlike the button path, a row tap sends no IS_NEW_MEMBER extra and sets no task flag.
        groupAdapter?.setOnItemClickListener { adapter, view, position ->

            val hobbyModel:HobbyModel = adapter.getItem(position) as HobbyModel
            val intent:Intent = Intent(activity, GroupConversationActivity::class.java)
            intent.putExtra("HOBBY_CIRCLE_ID",hobbyModel.id!!)
            intent.putExtra("GROUP_ID",hobbyModel.code!!)
            startActivity(intent)
        }
        // Reassigned on every result, including appended pages where the adapter instance is
        // unchanged.
        rv_group_list.adapter = groupAdapter
    }
}
