/*
 * Shows a list of type "6" message entries, one row per operating user with avatar, nickname and
 * an unread marker, and opens that user's home page on tap. Dagger fills biz and presenter in
 * setup, and init asks the presenter for the first page. Results come back as EventBus events, not
 * return values: a list event builds the adapter, and read and follow events change matching rows
 * in place. The adapter stays null until the first type "6" list event, so the two update handlers
 * do nothing before then.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerNewFriendComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.UpdateReadStatusEvent
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.message.module.NewFriendModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class NewFriendActivity : BaseAct(), MessageContract.View {

    @BindView(R.id.tl_new_friend)
    lateinit var tl_new_friend: ToolBarLayout

    @BindView(R.id.rv_new_friend)
    lateinit var rv_new_friend: RecyclerView

    @BindView(R.id.srl_new_friend)
    lateinit var srl_new_friend: SmartRefreshLayout

    @JvmField
    @Inject
    var biz: MessageBiz? = null

    @JvmField
    @Inject
    var presenter: MessagePresenter? = null

    /**
     * Replaced by a new adapter on each matching list event.
     */
    private var firendListAdapter: BaseAdapter<MessageModel>? = null

    private var page = 1
    /**
     * Both values are passed as-is to getMessageList; page is only read in the code here.
     */
    private val limit = 50
    override fun setRoot() {
        setContentView(R.layout.activity_new_friend)
    }

    override fun setup() {
        DaggerNewFriendComponent.builder()
            .newFriendModule(NewFriendModule(this))
            .build()
            .inject(this)
        // The presenter gets the injected biz here, before init makes any request through it.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_new_friend.setLeftButtonOnClickListener { finish() }
        // The "6" type string must match the check in loadMessageList, or the reply would be
        // ignored.
        presenter?.getMessageList("6", page, limit)
    }

    @Subscribe
    fun loadMessageList(event: MessageListSuccessEvent) {
        // The same event class can carry other message lists, so only type "6" replies rebuild
        // this screen.
        if (event.type == "6") {
            var messageList = event.messageList
            // The list from the event goes straight to the new adapter, which then holds it as its
            // data.
            firendListAdapter = object :
                BaseAdapter<MessageModel>(R.layout.item_new_friend, messageList, rv_new_friend) {

                override fun bind(holder: ViewHolder, item: MessageModel) {
                    var fansHeadView = holder.getView<UserHeadView>(R.id.uv_fans_head)
                    var remindText = holder.getView<TextView>(R.id.tv_remind)
                    var fansNameText = holder.getView<TextView>(R.id.tv_fans_name)
                    var operateUser = item.operate_user
                    // If operate_user is null, all three values passed are null.
                    fansHeadView.setUserInfo(
                        operateUser?.avatar,
                        operateUser?.gender,
                        operateUser?.user_id
                    )
                    // For example, a row whose isRead() is false shows tv_remind until an
                    // UpdateReadStatusEvent marks it read.
                    if (item.isRead()) {
                        remindText.visibility = View.GONE
                    } else {
                        remindText.visibility = View.VISIBLE
                    }
                    fansNameText.text = operateUser?.getNickName()
                }

            }
            firendListAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var item = adapter.getItem(position) as MessageModel
                // The result is not awaited; the row changes only when the matching
                // UpdateReadStatusEvent arrives.
                presenter?.setReaded(ReadBean(item.id))
                var intent = Intent(this, MineHomeActivity::class.java)
                // USER_ID is added only for another user's entry, so tapping an entry about the
                // current account opens the page without it.
                if (AccountHelper.getUserId() != item.operate_user?.user_id) {
                    intent.putExtra("USER_ID", item.operate_user?.user_id)
                }
                startActivity(intent)
            })
            rv_new_friend.setAdapter(firendListAdapter)

        }
    }

    @Subscribe
    fun updateReadStatus(event: UpdateReadStatusEvent) {
        if (firendListAdapter != null && firendListAdapter!!.getData() != null) {
            var modelList = firendListAdapter!!.getData()
            // The loop does not stop at the first match, so every row with the event's id is
            // marked read and redrawn.
            if (modelList != null && modelList!!.isNotEmpty()) {
                for (position in modelList.indices) {
                    var model = modelList.get(position)
                    if (model.id == event.id) {
                        model.set_read(1)
                        firendListAdapter!!.updateItem(position, model)
                    }

                }
            }
        }
    }

    @Subscribe
    fun changeFollow(event: FollowUserSuccessEvent) {
        if (firendListAdapter != null && firendListAdapter!!.getData() != null) {
            var modelList = firendListAdapter!!.getData()
            if (modelList != null) {
                for (position in modelList.indices) {
                    var model = modelList.get(position)
                    // One user can appear in several rows, so each row whose operating user
                    // matches gets the new follow flag.
                    if (model.operate_user?.user_id == event.userId) {
                        model.operate_user?.is_mutual_follow = event.isFollow()
                        firendListAdapter!!.updateItem(position, model)
                    }

                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
