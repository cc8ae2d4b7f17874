/*
 * Shows user search results as a paged list inside a pull-to-refresh layout, driven by EventBus
 * events. Text changes arrive through SearchPostChangeEvent and are only stored. A
 * SearchPostUserEvent or a pull-to-refresh sends a page-1 request through the Dagger-injected
 * presenter. The reply comes back as SearchUserListSuccessEvent: page 1 builds a new adapter, and
 * later pages are appended to it. Load-more always reuses the query of the last request sent, so
 * pages of different queries are not mixed. FollowUserSuccessEvent replies tagged "searchFollow"
 * update the follow state of matching rows in place.
 */
package com.lorviza.psychological.ui.activity.square.fragment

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
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerSearchUserComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.SearchPostChangeEvent
import com.lorviza.psychological.ui.activity.square.event.SearchPostUserEvent
import com.lorviza.psychological.ui.activity.square.event.SearchUserListSuccessEvent
import com.lorviza.psychological.ui.activity.square.module.SearchUserModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class SearchUserFragment : BaseFrag(), SquareContract.View{

    companion object{
        /**
         * Stores the tab name in the arguments under "SEARCH_TAB_NAME", and init reads it back
         * from there.
         */
        fun getInstance(tabName: String?): SearchUserFragment{
            var instance =
                SearchUserFragment()
            val bundle = Bundle()
            bundle.putString("SEARCH_TAB_NAME", tabName)
            instance.arguments = bundle
            return instance
        }
    }

    override fun layoutId() = R.layout.fragment_search_user

    /**
     * Filled in by inject in setup and null until then; every presenter call uses a safe call, so
     * requests made before injection do nothing.
     */
    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    @JvmField
    @Inject
    var biz: SquareBiz? = null

    @BindView(R.id.rv_search_user)
    lateinit var rv_search_user: RecyclerView

    @BindView(R.id.srl_search_user)
    lateinit var srl_search_user: SmartRefreshLayout

    private var tabName: String? = null
    private var userAdapter: BaseAdapter<UserModel>? = null
    /**
     * Latest text from SearchPostChangeEvent, which may not have been searched yet.
     */
    private var searchText = ""
    /**
     * Query of the last request sent; load-more pages keep using it even after searchText changes.
     */
    private var loadedSearchText = ""
    /**
     * 1-based page of the latest request; it is reset to 1 on each new search or refresh.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 20

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setup() {
        // The module receives this fragment as its view; inject fills presenter and biz, and only
        // then can biz be handed to the presenter.
        val component = DaggerSearchUserComponent.builder().searchUserModule(
            SearchUserModule(this)
        )
            .build()
        component.inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("SEARCH_TAB_NAME")
    }

    override fun loadData() {
        // A refresh restarts at page 1 with the current text; with no text it just ends the
        // refresh so the indicator does not keep spinning.
        srl_search_user.setOnRefreshListener {
            page = 1
            if (searchText.isNotEmpty()){
                loadedSearchText = searchText
                presenter?.getSearchUserList(page, limit, searchText)
            } else {
                srl_search_user.finishRefresh()
            }
        }
        // Page is raised before the request; for example, after page 1 of "ann" the next request
        // is page 2 of "ann", even if the search box has since changed.
        srl_search_user.setOnLoadMoreListener {
            if (loadedSearchText.isNotEmpty()){
                page++
                presenter?.getSearchUserList(page, limit, loadedSearchText)
            } else {
                srl_search_user.finishLoadMore()
            }
        }
    }

    @Subscribe
    fun receiveSearch(event: SearchPostChangeEvent){
        // Only records the text; the request is sent when the search is started.
        searchText = event.searchText
    }

    @Subscribe
    fun startSearch(event: SearchPostUserEvent){
        // A new search starts at page 1. Nothing is sent while the search text is empty.
        if (searchText.isNotEmpty()){
            page = 1
            loadedSearchText = searchText
            presenter?.getSearchUserList(page, limit, searchText)
        }
    }

    @Subscribe
    fun loadSearchUserList(event: SearchUserListSuccessEvent){
        // A page-1 reply replaces the whole list with a fresh adapter built on event.userList; any
        // other page appends to the existing one.
        if (event.page == 1){
            srl_search_user.finishRefresh()
            // Row binding: avatar, nickname, intro, ID and a follow button styled by is_follow.
            userAdapter = object : BaseAdapter<UserModel>(R.layout.item_search_user, event.userList, rv_search_user)  {
                override fun bind(holder: ViewHolder, item: UserModel) {
                    var userHeadView = holder.getView(R.id.uv_search_head) as UserHeadView
                    var tv_user_name = holder.getView(R.id.tv_user_name) as TextView
                    var tv_user_intro = holder.getView(R.id.tv_user_intro) as TextView
                    var tv_user_id = holder.getView(R.id.tv_user_id) as TextView
                    var tv_follow_status = holder.getView(R.id.tv_follow_status) as TextView

                    userHeadView.setUserInfo(item.avatar, item.gender, item.user_id)
                    tv_user_name.text = item.getNickName()
                    // A null or empty bio shows a fixed placeholder text instead.
                    if (item.bio?.isNotEmpty() == true){
                        tv_user_intro.text = item.bio
                    }else{
                        tv_user_intro.text = "我很懒什么也没留下"
                    }

                    tv_user_id.text = "ID：${item.id}"

                    // 0 means not followed, and a click sends a last argument of 1; 1 and 2 both
                    // send 0. Any other value sets nothing on the button.
                    when(item.is_follow){
                        0 -> {
                            tv_follow_status.text = "关注"
                            tv_follow_status.setTextColor(resources.getColor(
                                R.color.color_333333))
                            tv_follow_status.background = resources.getDrawable(
                                R.drawable.common_blue_corner_bg)
                            tv_follow_status.setOnClickListener {
                                // The "searchFollow" tag is what lets cancelFollow pick up the
                                // reply; user_id!! throws if the row has no user_id.
                                presenter?.followUser("searchFollow", 0, item.user_id!!, 1)
                            }
                        }

                        1 -> {
                            tv_follow_status.text = "已关注"
                            tv_follow_status.setTextColor(resources.getColor(
                                R.color.color_333333))
                            tv_follow_status.background = resources.getDrawable(
                                R.drawable.shape_f2f2f2_r20
                            )
                            tv_follow_status.setOnClickListener {
                                presenter?.followUser("searchFollow", 0, item.user_id!!, 0)
                            }
                        }

                        2 -> {
                            tv_follow_status.text = "互相关注"
                            tv_follow_status.setTextColor(resources.getColor(
                                R.color.color_333333))
                            tv_follow_status.background = resources.getDrawable(
                                R.drawable.shape_f2f2f2_r20
                            )
                            tv_follow_status.setOnClickListener {
                                presenter?.followUser("searchFollow", 0, item.user_id!!, 0)
                            }
                        }
                    }
                }

            }
            userAdapter?.setEmtyView(R.layout.empty_search_data)
        }else{
            srl_search_user.finishLoadMore()
            // For an empty later page, page is rolled back so the next load-more asks for the same
            // number again; for example, if page 3 is empty, page returns to 2 and the next
            // request is for page 3. The return also skips re-attaching the adapter.
            if (event.userList!!.isEmpty()){
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            userAdapter?.addData(event.userList)
        }

        // Reinstalled after every non-empty reply. The USER_ID extra is only added when the
        // clicked user is not the logged-in account, so one's own entry opens MineHomeActivity
        // without it.
        userAdapter?.setOnItemClickListener({ adapter, view, position ->
            var user :UserModel = adapter.getItem(position) as UserModel
            var intent = Intent(activity, MineHomeActivity::class.java)
            if (!AccountHelper.getUserId().equals(user.user_id)){
                intent.putExtra("USER_ID", user.user_id)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
        rv_search_user.adapter = userAdapter

    }

    @Subscribe
    fun cancelFollow(event: FollowUserSuccessEvent){
        // Only replies from this screen's follow buttons are handled; every row whose user_id
        // matches is updated, so duplicate rows all change.
        if (event.tag.equals("searchFollow")){
            userAdapter?.data?.forEachIndexed { index, it ->
                if (it.user_id == event.userId){
                    it.is_follow = event.isFollow()
                    userAdapter?.updateItem(index, it)
                }
            }
        }
    }
}
