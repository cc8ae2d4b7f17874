/*
 * Lists the user's friends in a paged, searchable RecyclerView and offers a note-name change or an
 * unfollow for each row. Requests go through the injected presenter, which setup wires to biz.
 * Results come back as event-bus events, and the @Subscribe methods build or extend the adapter
 * and patch or remove rows. The page field is shared by the refresh, load-more and search triggers
 * and by loadFriend, which steps it back when a later page is empty. The manage popup leads either
 * to the note-name dialog or to an unfollow call tagged "mineFriend", and cancelFollow matches its
 * success event by that tag.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineFriendComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserFriendListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.mine.module.MineFriendModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.rong.imlib.model.Conversation

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineFriendFragment : BaseFrag(), MineHomeContract.View {

    private var tabName: String? = null

    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    @BindView(R.id.rv_mine_friend)
    lateinit var rv_mine_friend: RecyclerView

    @BindView(R.id.et_search_friend)
    lateinit var et_search_friend: EditText

    @BindView(R.id.srl_mine_friend)
    lateinit var srl_mine_friend: SmartRefreshLayout

    private var mineFriendAdapter: BaseAdapter<UserModel>? = null

    /**
     * Current page, counted from 1. Refresh and search reset it to 1, load more adds one, and
     * loadFriend takes one off when a later page comes back empty.
     */
    private var page = 1

    /**
     * Page size sent with every friend-list request.
     */
    private val limit = 10

    override fun layoutId() = R.layout.fragment_mine_friend

    companion object {
        /**
         * Stores the tab name under "MINE_TAB_NAME", the key init reads back, so build instances
         * here rather than with the bare constructor.
         */
        fun getInstance(name: String): MineFriendFragment {
            val mineFriendFragment = MineFriendFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            mineFriendFragment.arguments = bundle
            return mineFriendFragment
        }
    }

    override fun setup() {
        // Injection must run before the presenter is used. The module is given this fragment, and
        // the next step hands biz to the presenter before loadData issues any request.
        DaggerMineFriendComponent.builder()
            .mineFriendModule(MineFriendModule(this))
            .build()
            .inject(this)
        this.presenter?.setBiz(this.biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        this.tabName = arguments?.getString("MINE_TAB_NAME")
    }

    override fun loadData() {
        // Fetches the first page with no search term; the listeners below are attached only after
        // this request.
        this.presenter?.getUserFriendList(page, limit, null, null)
        this.srl_mine_friend.setOnRefreshListener {
            page = 1
            // takeIf turns an empty search box into null, so a refresh with nothing typed sends no
            // keyword.
            presenter?.getUserFriendList(page, limit, null, et_search_friend.text.toString().takeIf { it.isNotEmpty() })
        }
        this.srl_mine_friend.setOnLoadMoreListener {
            page += 1
            presenter?.getUserFriendList(page, limit, null, et_search_friend.text.toString().takeIf { it.isNotEmpty() })
        }
        // Every edit restarts from page 1 with the current text. For example, typing "ab" fires
        // two requests, one for "a" and then one for "ab".
        et_search_friend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                page = 1
                // Unlike refresh and load more, an emptied box sends an empty string here rather
                // than null.
                presenter?.getUserFriendList(page, limit, null, s.toString())
            }
        })
    }

    @Subscribe
    fun loadFriend(successEvent: UserFriendListSuccessEvent) {
        // A page-1 result replaces the whole adapter, so a refresh or a new search drops the
        // earlier rows; later pages are appended.
        if (successEvent.page == 1) {
            srl_mine_friend.finishRefresh()
            mineFriendAdapter =
                    object :
                        BaseAdapter<UserModel>(
                            R.layout.item_mine_friend,
                            successEvent.friendList,
                            rv_mine_friend
                        ) {
                        override fun bind(holder: ViewHolder, item: UserModel) {
                            val friendHeadView = holder.getView(R.id.uv_friend_head) as UserHeadView
                            val friendNameTv = holder.getView(R.id.tv_friend_name) as TextView
                            val friendIntroTv = holder.getView(R.id.tv_friend_intro) as TextView

                            friendHeadView.setUserInfo(item.avatar, item.gender, item.user_id)
                            friendNameTv.text = item.getNickName()
                            // A null or empty bio falls back to the fixed text below.
                            if (!item.bio.isNullOrEmpty()) {
                                friendIntroTv.text = item.bio
                            } else {
                                friendIntroTv.text = "我很懒什么也没留下"
                            }
                            // Registers the manage icon and the private-letter button as child
                            // clicks, which the listener set after the branch handles.
                            holder.addOnClickListener(R.id.iv_friend_manage)
                            holder.addOnClickListener(R.id.tv_friend_private_letter)
                        }
                    }
            mineFriendAdapter?.setEmtyView(R.layout.empty_data)
        } else {
            srl_mine_friend.finishLoadMore()
            // An empty later page means the list has ended, so the counter steps back and a toast
            // is shown. For example, if page 3 is empty, page returns to 2 and the next load more
            // asks for 3 again.
            if (successEvent.friendList!=null && successEvent.friendList!!.isEmpty()) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            mineFriendAdapter?.addData(successEvent.friendList!!)
        }

        // The listener is set after either branch, so it also covers rows added by load more.
        mineFriendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val userModel = adapter.getItem(position) as UserModel
            when (view.id) {
                R.id.iv_friend_manage -> {
                    // user_id is asserted non-null here; notename may be null, and it seeds the
                    // dialog's field.
                    showFriendManage(view, userModel.user_id!!, userModel.notename)
                }
                R.id.tv_friend_private_letter -> {
                    val intent = Intent(
                        activity,
                        PrivateMessageActivity::class.java
                    )
                    // Opens a private conversation whose target is this friend's user_id.
                    intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE)
                    intent.putExtra("targetId", userModel.user_id)
                    startActivity(intent)
                }
            }
        }
        // The adapter is assigned again on every event, including appended pages.
        rv_mine_friend.adapter = mineFriendAdapter
    }

    /**
     * Builds a focusable popup with two actions, anchored to the tapped manage icon.
     */
    private fun showFriendManage(view: View?, userId: String, noteName: String?) {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.pop_friend_manage, null)
        val rlSetRemarkBtn = contentView.findViewById<RelativeLayout>(R.id.rl_set_remark)
        val rlCancelFollowBtn = contentView.findViewById<RelativeLayout>(R.id.rl_cancel_follow)
        val popWindow = PopupWindow(
            contentView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // With clipping off, the popup may extend past the screen edges.
        popWindow.isClippingEnabled = false

        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法弹去掉PopupWindow
        popWindow.isTouchable = true;
        popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_ffffff)));

        // Opens the note-name dialog with the captured userId and old note name, then closes the
        // popup.
        rlSetRemarkBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showNoteNameDialog(userId, noteName)
                popWindow.dismiss()
            }
        })

        rlCancelFollowBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Sends the unfollow request. The "mineFriend" tag lets cancelFollow ignore follow
                // events that come from other screens.
                presenter?.followUser(
                    "mineFriend",
                    0,
                    userId,
                    0
                )
                popWindow.dismiss()
            }

        })
        // Drops the popup below the anchor, shifted by the given pixel offsets.
        popWindow.showAsDropDown(view, -340, 10);
    }

    /**
     * Fills the field with the old note name, and submit sends the typed name through the
     * presenter. The list changes only when UserNoteNameSuccessEvent arrives, not on submit.
     */
    fun showNoteNameDialog(userId: String?, oldName: String?) {
        var dialog = Dialog(requireContext())
        val dialogLayoutId = R.layout.dialog_change_note_name
        val contentView =
            LayoutInflater.from(requireContext()).inflate(dialogLayoutId, null)
        val noteNameEt = contentView.findViewById<EditText>(R.id.et_note_name)
        noteNameEt.setText(oldName)
        val cancelChangeTv = contentView.findViewById<TextView>(R.id.tv_cancel_change)
        val submitChangeTv = contentView.findViewById<TextView>(R.id.tv_submit_change)
        cancelChangeTv.setOnClickListener { dialog.dismiss() }
        submitChangeTv.setOnClickListener {
            var userNoteNameBean = UserNoteNameBean()
            userNoteNameBean.item_id = userId
            // The text is sent as typed, so an empty field sends an empty note name.
            userNoteNameBean.notename = noteNameEt.text.toString()
            presenter?.setUserNoteName(userNoteNameBean)
            dialog.dismiss()
        }
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(contentView)
        dialog.show()
    }

    @Subscribe
    fun changeNoteNmae(event: UserNoteNameSuccessEvent) {
        // Rewrites and redraws every row whose user_id matches. If nothing matches, or there is no
        // adapter yet, nothing changes.
        mineFriendAdapter?.data?.forEachIndexed { index, userModel ->
            if (userModel.user_id == event.userId) {
                userModel.notename = event.noteName
                mineFriendAdapter?.updateItem(index, userModel)
            }
        }
    }

    @Subscribe
    fun cancelFollow(event: FollowUserSuccessEvent) {
        // A row is removed only for events tagged "mineFriend" whose follow state is 0; follow
        // events from other screens leave the list alone.
        if (event.tag == "mineFriend") {
            if (event.isFollow() == 0) {
                // indexOfFirst yields -1 when the user is absent, and ?: -1 covers a missing
                // adapter, so the guard below skips both cases.
                val index = mineFriendAdapter?.data?.indexOfFirst { it.user_id == event.userId } ?: -1
                if (index >= 0)
                    mineFriendAdapter?.removeItem(index)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true

    }

}
