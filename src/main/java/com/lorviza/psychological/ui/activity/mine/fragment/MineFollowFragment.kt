/*
 * Shows the user's followed accounts as a paged, searchable list with pull-to-refresh and
 * load-more, plus a per-row menu to set a note name or unfollow. Requests go through the injected
 * presenter. Results come back as EventBus events rather than return values: loadFriend either
 * rebuilds or extends the adapter, and changeFollow drops rows after an unfollow. The page counter
 * is shared between the refresh, load-more and search paths and the event handler. setup must run
 * before any presenter call, because every call is null-safe and is silently skipped if injection
 * has not happened.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineFollowComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserFollowListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.mine.module.MineFollowModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineFollowFragment : BaseFrag(), MineHomeContract.View {

    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    @BindView(R.id.et_follow_search)
    lateinit var et_follow_search: EditText

    @BindView(R.id.rv_mine_follow)
    lateinit var rv_mine_follow: RecyclerView

    @BindView(R.id.srl_mine_follow)
    lateinit var srl_mine_follow: SmartRefreshLayout

    var mineFollowAdapter: BaseAdapter<UserModel>? = null
    /**
     * Current 1-based page. Load-more raises it before requesting, and loadFriend lowers it again
     * when that page comes back empty.
     */
    private var page = 1
    private val limit = 10
    private var tabName: String? = null

    companion object {
        /**
         * The argument key must match the one init reads back.
         */
        fun getInstance(name: String): MineFollowFragment {
            val fragment = MineFollowFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setup() {
        DaggerMineFollowComponent.builder()
            .mineFollowModule(MineFollowModule(this))
            .build().inject(this)
        // The presenter receives the injected biz here, so this must follow inject.
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
    }

    /**
     * The first request has no search text, and later requests reuse the same limit of 10.
     */
    override fun loadData() {
        presenter?.getUserFollowList(page, limit, null, null)
        srl_mine_follow.setOnRefreshListener {
            page = 1
            // ifEmpty turns an empty search box into null, so refresh asks for the unfiltered
            // list.
            presenter?.getUserFollowList(page, limit, null, et_follow_search.text.toString().ifEmpty { null })
        }
        srl_mine_follow.setOnLoadMoreListener {
            // Pre-increment means that from page 1 this requests page 2. If that page is empty,
            // loadFriend decrements page back to 1.
            presenter?.getUserFollowList(++page, limit, null, et_follow_search.text.toString().ifEmpty { null })
        }
        et_follow_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every edit and restarts at page 1. The text is passed as is, so clearing
            // the box sends an empty string, not null as refresh does.
            override fun afterTextChanged(s: Editable?) {
                page = 1
                presenter?.getUserFollowList(page, limit, null, s.toString())
            }

        })
    }


    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Page 1 results, whether from the first load, a refresh or a search, replace the whole
     * adapter. Later pages are appended, or rejected when empty.
     */
    @Subscribe
    fun loadFriend(event: UserFollowListSuccessEvent) {
        if (event.page == 1) {
            srl_mine_follow.finishRefresh()
            // A fresh adapter is built for each first page, so rows from an earlier search are
            // discarded.
            mineFollowAdapter = object : BaseAdapter<UserModel>(R.layout.item_mine_follow, event.followList, rv_mine_follow) {
                override fun bind(holder: ViewHolder, item: UserModel) {
                    val uv_follow_head = holder.getView(R.id.uv_follow_head) as UserHeadView
                    val tv_follow_name = holder.getView(R.id.tv_follow_name) as TextView
                    val tv_follow_intro = holder.getView(R.id.tv_follow_intro) as TextView
                    val iv_follow_manage = holder.getView(R.id.iv_follow_manage) as ImageView
                    uv_follow_head.setUserInfo(item.avatar, item.gender, item.user_id)
                    tv_follow_name.text = item.getNickName()
                    if (!item.bio.isNullOrEmpty()) {
                        tv_follow_intro.text = item.bio
                    } else {
                        tv_follow_intro.text = "我很懒什么也没留下"
                    }
                    iv_follow_manage.setOnClickListener {
                        // Rows with a null user_id throw here when the menu icon is tapped.
                        showFriendManage(iv_follow_manage, item.user_id!!, item.notename)
                    }
                }
            }
            mineFollowAdapter?.setEmtyView(R.layout.empty_data)
        } else {
            srl_mine_follow.finishLoadMore()
            // Non-first pages are expected to carry a non-null list.
            val noticeInfo = event.followList!!
            if (noticeInfo.isEmpty()) {
                // Undoes load-more's increment. For example, if page 3 comes back empty, page
                // returns to 2, and the next load-more asks for 3 again.
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            mineFollowAdapter?.addData(noticeInfo)
        }
        // Runs for page 1 and for non-empty later pages alike, reattaching the same adapter after
        // an append.
        rv_mine_follow.adapter = mineFollowAdapter
    }

    @Subscribe
    fun changeFollow(event: FollowUserSuccessEvent) {
        // Reacts only to unfollows carrying the "mineFollow" tag, which the cancel-follow menu
        // item sends. Unfollows tagged elsewhere leave this list unchanged.
        if (event.tag == "mineFollow" && event.isFollow() == 0) { //取消关注
            val list = mineFollowAdapter?.getData()
            if (list.isNullOrEmpty()) return
            // Matching is by user_id. indexOfFirst gives -1 when the user is not in the loaded
            // pages, so nothing is removed then.
            val index = list.indexOfFirst { it.user_id == event.userId }
            if (index >= 0)
                mineFollowAdapter?.removeItem(index)
        }
    }

    /**
     * Builds a fresh popup for each tap, anchored to the row's manage icon. The popup holds both
     * actions, and each dismisses it after firing.
     */
    private fun showFriendManage(view: View, userId: String, noteName: String?) {
        val inflater = LayoutInflater.from(activity)
        val manageView = inflater.inflate(R.layout.pop_friend_manage, null)
        val rl_set_remark = manageView.findViewById<RelativeLayout>(R.id.rl_set_remark)
        val rl_cancel_follow = manageView.findViewById<RelativeLayout>(R.id.rl_cancel_follow)
        // The final true makes the popup focusable, so it takes input while shown.
        val popWindow = PopupWindow(manageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_ffffff)))
        rl_set_remark.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                showNoteNameDialog(userId, noteName)
                popWindow.dismiss()
            }
        })
        rl_cancel_follow.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The tag lets changeFollow recognise the resulting event and remove this row.
                presenter?.followUser("mineFollow", 0, userId, 0)
                popWindow.dismiss()
            }
        })
        // Offsets are in pixels relative to the anchor's bottom-left corner, shifting the popup
        // left and slightly down.
        popWindow.showAsDropDown(view, -340, 10)
    }

    /**
     * Pre-fills the current note name. Submit sends whatever is typed, including an empty string,
     * then closes the dialog.
     */
    fun showNoteNameDialog(userId: String, oldName: String?) {
        val dialog = Dialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_change_note_name, null)
        val et_note_name = dialogView.findViewById<EditText>(R.id.et_note_name)
        et_note_name.setText(oldName)
        val tv_cancel_change = dialogView.findViewById<TextView>(R.id.tv_cancel_change)
        val tv_submit_change = dialogView.findViewById<TextView>(R.id.tv_submit_change)
        tv_cancel_change.setOnClickListener {
            dialog.dismiss()
        }
        tv_submit_change.setOnClickListener {
            val noteNameBean = UserNoteNameBean()
            noteNameBean.item_id = userId
            noteNameBean.notename = et_note_name.text.toString()
            presenter?.setUserNoteName(noteNameBean)
            dialog.dismiss()
        }
        val window = dialog.window
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }


    override fun layoutId(): Int = R.layout.fragment_mine_follow

}
