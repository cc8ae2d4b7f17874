/*
 * Shows a paged, searchable list of the user's fans and lets each row be followed back, unfollowed
 * or removed. Dagger injection in setup wires the presenter to the biz object. Requests go out
 * through the presenter, and the answers arrive as EventBus events handled by the @Subscribe
 * methods. A page-1 result builds a new adapter, while later pages are appended to it. Follow and
 * remove results change the matching rows in place. The page counter is shared between the request
 * listeners and loadFriend.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineFansComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.RemoveFansSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserFansListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.RemoveFansBean
import com.lorviza.psychological.ui.activity.mine.module.MineFansModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * <p>粉丝列表</p>
 */
class MineFansFragment : BaseFrag(), MineHomeContract.View {

    /**
     * Filled by the Dagger component in setup and handed to the presenter there.
     */
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.srl_mine_fans)
    lateinit var srl_mine_fans: SmartRefreshLayout

    @BindView(R.id.rv_mine_fans)
    lateinit var rv_mine_fans: RecyclerView

    @BindView(R.id.et_fans_search)
    lateinit var et_fans_search: EditText

    private var tabName: String? = null

    companion object {

        /**
         * Stores the name under "MINE_TAB_NAME", the same key init reads back. It is passed as
         * fragment arguments so it is kept when the fragment is recreated.
         */
        fun getInstance(name: String): MineFansFragment {
            var fragFans = MineFansFragment()
            var bundle: Bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            fragFans.arguments = bundle
            return fragFans
        }

    }

    override fun isRegisterEventBus(): Boolean = true

    override fun layoutId(): Int = R.layout.fragment_mine_fans

    override fun setup() {
        // Must run before loadData so presenter and biz are set. Because the calls use ?., a
        // missing presenter silently sends no request.
        DaggerMineFansComponent.builder().mineFansModule(MineFansModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
    }

    /**
     * Next page to request. It is reset to 1 by refresh and search, raised by load-more, and
     * lowered again by loadFriend when a page comes back empty.
     */
    private var page = 1
    private val limit = 10
    override fun loadData() {
        // The first load passes no search term. Later requests pass the current text of
        // et_fans_search.
        presenter?.getUserFansList(page, limit, null, null)
        srl_mine_fans.setOnRefreshListener {
            page = 1
            presenter?.getUserFansList(page, limit, null, et_fans_search.text.toString())
        }
        srl_mine_fans.setOnLoadMoreListener {
            // The page is raised before the call. From page 1 this asks for page 2, and if that
            // page is empty loadFriend drops the counter back to 1.
            presenter?.getUserFansList(++page, limit, null, et_fans_search.text.toString())
        }
        et_fans_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A new search term starts again from page 1 so its results replace the list;
                // refresh and load-more pass the current term as well.
                page = 1
                presenter?.getUserFansList(page, limit, null, s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    var mineFansAdapter: BaseAdapter<UserModel>? = null

    /**
     * Uses event.page, not the local counter, to choose between rebuilding the list (page 1) and
     * appending to it.
     */
    @Subscribe
    public fun loadFriend(event: UserFansListSuccessEvent) {
        if (event.page == 1) {
            srl_mine_fans.finishRefresh()
            mineFansAdapter =
                object : BaseAdapter<UserModel>(R.layout.item_mine_fans, event.fansList, rv_mine_fans) {
                    override fun bind(holder: ViewHolder, item: UserModel) {
                        var uvHead: UserHeadView = holder.getView(R.id.uv_fans_head)
                        var tvName: TextView = holder.getView(R.id.tv_fans_name)
                        var tvIntro: TextView = holder.getView(R.id.tv_fans_intro)
                        var tvFollowStatus: TextView = holder.getView(R.id.tv_follow_status)
                        var tvRemove: ImageView = holder.getView(R.id.iv_fans_remove)

                        uvHead.setUserInfo(item.avatar, item.gender, item.user_id)

                        tvName.text = item.getNickName()

                        if (!item.bio.isNullOrEmpty()) {
                            tvIntro.text = item.bio
                        } else {
                            tvIntro.text = "我很懒什么也没留下"
                        }

                        // For mutual follows the click sends 0 as the last argument, otherwise 1.
                        // The "mineFans" tag lets changeFollow recognise the result.
                        if (item.is_mutual_follow == 1) {
                            tvFollowStatus.text = "互相关注"
                            tvFollowStatus.setTextColor(resources.getColor(R.color.color_333333))
                            tvFollowStatus.background = resources.getDrawable(R.drawable.shape_f2f2f2_r20)
                            tvFollowStatus.setOnClickListener {
                                presenter?.followUser(
                                    "mineFans",
                                    0,
                                    item.user_id!!,
                                    0
                                )
                            }
                        } else {
                            tvFollowStatus.text = "回关"
                            tvFollowStatus.setTextColor(resources.getColor(R.color.color_ffffff))
                            tvFollowStatus.background = resources.getDrawable(R.drawable.shape_fd9690_r20)
                            tvFollowStatus.setOnClickListener {
                                presenter?.followUser(
                                    "mineFans",
                                    0,
                                    item.user_id!!,
                                    1
                                )
                            }
                        }

                        // Rows are removed by follow_id, the same field removeResult matches on.
                        tvRemove.setOnClickListener {
                            var canelAuForCancelAuthal: RemoveFansBean = RemoveFansBean()
                            canelAuForCancelAuthal.follow_id = item.follow_id
                            presenter?.removeFans(canelAuForCancelAuthal)
                        }
                    }

                }
            mineFansAdapter?.setEmtyView(R.layout.empty_data)
        } else {
            srl_mine_fans.finishLoadMore()
            // An empty page undoes the ++page from load-more, so the next load-more asks for the
            // same page again. The early return skips resetting the adapter.
            if (event.fansList!!.size == 0) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            } else {
                mineFansAdapter?.addData(event.fansList)
            }
        }

        mineFansAdapter?.setOnItemClickListener { _, _, _ ->
        }

        // Runs for both new and appended pages, so the RecyclerView is handed the adapter again on
        // every non-empty result.
        rv_mine_fans.adapter = mineFansAdapter
    }

    @Subscribe
    public fun changeFollow(event: FollowUserSuccessEvent) {
        // Events with any other tag are ignored, so only follow actions from this list change its
        // rows.
        if (event.tag == "mineFans") {
            var data: MutableList<UserModel>? = mineFansAdapter?.data
            if (data != null) {
                // There is no break, so every row with the matching user_id gets the new
                // is_mutual_follow value and is redrawn.
                for ((index, item) in data.withIndex()) {
                    if (item.user_id == event.userId) {
                        item.is_mutual_follow = event.isFollow()
                        mineFansAdapter?.updateItem(index, item)
                    }
                }
            }
        }
    }

    @Subscribe
    public fun removeResult(event: RemoveFansSuccessEvent) {
        // Does nothing when no list has been loaded yet, because the adapter is still null.
        var data: MutableList<UserModel>? = mineFansAdapter?.data
        if (data != null) {
            for ((i, item) in data.withIndex()) {
                // Only the first row with the given follow_id is removed. The break stops the loop
                // right after removeItem changes the list being iterated.
                if (item.follow_id == event.followId) {
                    mineFansAdapter?.removeItem(i)
                    break
                }
            }
        }
    }
}
