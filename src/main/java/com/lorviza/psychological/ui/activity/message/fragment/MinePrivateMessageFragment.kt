/*
 * Shows the signed-in user's private conversation list above a horizontal strip of joined groups.
 * setup builds the Dagger component, which fills biz and presenter, and hands biz to the presenter
 * before any request is made. loadData installs PrivateDataProcessor on the global conversation
 * list config. When signed in, it then embeds a ConversationListFragment and asks the presenter
 * for 'join' groups; when signed out, it shows the empty view. A LoginSuccessEvent repeats the
 * signed-in branch. Group results come back as GroupListSuccessEvent into loadGroupList, which
 * rebuilds the strip's adapter each time.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerMinePrivateMessageComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.module.MinePrivateMessageModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.MineGroupListActivity
import com.lorviza.psychological.ui.activity.mine.event.GroupListSuccessEvent
import com.lorviza.psychological.ui.adapter.SpaceHItemDecoration
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.glide.GlideUtils

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListFragment

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MinePrivateMessageFragment : BaseFrag(), MessageContract.View {
    @BindView(R.id.fl_private_message)
    lateinit var fl_private_message: FrameLayout
    @BindView(R.id.rv_mine_group)
    lateinit var rv_mine_group: RecyclerView
    /**
     * Both fields stay null until setup injects them, and the ?. calls then do nothing, so no
     * group request is sent before injection.
     */
    @Inject
    @JvmField
    var biz: MessageBiz?=null
    @Inject
    @JvmField
    var presenter: MessagePresenter?=null

    @BindView(R.id.empty_message)
    lateinit var empty_message: LinearLayout

    override fun layoutId(): Int = R.layout.fragment_mine_private_message

    override fun isRegisterEventBus(): Boolean = true

    override fun setup() {
        DaggerMinePrivateMessageComponent.builder()
                .minePrivateMessageModule(MinePrivateMessageModule(this))
                .build()
                .inject(this)
        this.presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        rv_mine_group.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rv_mine_group.addItemDecoration(SpaceHItemDecoration(40))
    }

    override fun loadData() {
        // This is assigned on every call and before the list fragment below is created; the
        // setting lives in the global Rong config, not in this fragment.
        RongConfigCenter.conversationListConfig().dataProcessor = PrivateDataProcessor()
        if(AccountHelper.isLogin()){
            empty_message.visibility=View.GONE
            // replace keeps one list in the container even when loadData and loginSuccess both
            // run, and commitAllowingStateLoss does not throw if state was already saved.
            childFragmentManager.beginTransaction().replace(R.id.fl_private_message, ConversationListFragment()).commitAllowingStateLoss()
            this.presenter?.getGroupList("join",1,9)
        }else{
            empty_message.visibility=View.VISIBLE
        }
    }

    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent){
        // This mirrors the signed-in branch of loadData, minus the data processor step, so change
        // both together.
        empty_message.visibility=View.GONE
        childFragmentManager.beginTransaction().replace(R.id.fl_private_message, ConversationListFragment()).commitAllowingStateLoss()
        this.presenter?.getGroupList("join",1,9)
    }

    /**
     * 加载群聊列表
     */
    @Subscribe
    fun loadGroupList(event: GroupListSuccessEvent){
       // Group list events of any other type are ignored, so only the 'join' request made above
       // fills this strip.
       if(event.type=="join"){
           if(event.groupList.isNotEmpty()){
               rv_mine_group.visibility=View.VISIBLE
               // A fresh adapter is built for each event and replaces the previous one; each item
               // binds only the group image into iv_group_head.
               val adapter=object :BaseAdapter<HobbyModel>(R.layout.item_mine_group,event.groupList,rv_mine_group){
                   override fun bind(holder: ViewHolder, item: HobbyModel) {
                       val view=holder.getView<ImageView>(R.id.iv_group_head)
                       GlideUtils.getInstance().loadCornerImageByUrl(view,item.image, R.mipmap.image_fail_icon,20)
                   }
               }
               // A check-all footer is added at 8 or more groups: with 9 groups the footer appears
               // and opens MineGroupListActivity, while 7 groups get none.
               if(adapter.data.size>=8){
                   val footer=LayoutInflater.from(activity).inflate(R.layout.item_check_all,null)
                   footer.setOnClickListener(object :NoDoubleClickListener(){
                       override fun onNoDoubleClick(v: View) {
                           val intent=Intent(activity,MineGroupListActivity::class.java)
                           startActivity(intent)
                       }
                   })
                   adapter.addFooterView(footer, event.groupList.size,0)
               }

               adapter.setEmtyView()
               adapter.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
                   override fun onItemClick(
                       adapter: BaseQuickAdapter<*, *>,
                       view: View,
                       i: Int
                   ) {
                    // Each clicked group must have a non-null id and code, because the !! throws
                    // otherwise; they go out as the HOBBY_CIRCLE_ID and GROUP_ID extras.
                    val model=adapter.getItem(i) as HobbyModel
                       val intent= Intent(activity, GroupConversationActivity::class.java)
                       intent.putExtra("HOBBY_CIRCLE_ID",model.id!!)
                       intent.putExtra("GROUP_ID",model.code!!)
                       startActivity(intent)
                   }
               })
               rv_mine_group.adapter=adapter
           }else{
               // An empty list hides the strip; the old adapter stays attached but is not shown.
               rv_mine_group.visibility=View.GONE
           }
       }
    }
}
