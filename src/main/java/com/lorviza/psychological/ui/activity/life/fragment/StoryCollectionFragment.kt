/*
 * Shows a paged, pull-to-refresh list of story collections for one child channel, whose id comes
 * in the fragment arguments. Dagger injection in setup supplies the presenter and biz. loadData
 * sends the first request and wires the refresh and load-more listeners, which reset or advance
 * page before asking again. Results do not come back from the request call; they arrive later as a
 * StoryCollectionListSuccessEvent on EventBus. The subscriber rebuilds the adapter for page 1,
 * appends rows for later pages, and sends a tapped item to StoryCollectionActivity.
 */
package com.lorviza.psychological.ui.activity.life.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.life.StoryCollectionActivity
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerStoryCollectionFragComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.StoryCollectionListSuccessEvent
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionFragModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.glide.GlideUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * 生活页 - 问答 - 故事集合
 */
class StoryCollectionFragment : BaseFrag(), LifeQAHallContract.View {

    companion object {
        /**
         * The argument key must match the one read in init. A fragment created without it falls
         * back to childId 0, the "all" channel.
         */
        fun getInstance(id: Int): StoryCollectionFragment {
            val storyCollectionFragment = StoryCollectionFragment()
            val bundle = Bundle()
            bundle.putInt("STORY_COLLECTION_CHILD_ID", id)
            storyCollectionFragment.arguments = bundle
            return storyCollectionFragment
        }
    }

    @BindView(R.id.rv_story_collection_list)
    lateinit var rv_story_collection_list: RecyclerView

    @BindView(R.id.srl_story_collection_list)
    lateinit var srl_story_collection_list: SmartRefreshLayout

    /**
     * Both fields stay null until setup runs the Dagger inject, so every call on them uses ?. and
     * does nothing while they are unset.
     */
    @Inject
    @JvmField
    var biz: LifeQAHallBiz? = null
    @Inject
    @JvmField
    var presenter: LifeQAHallPresenter? = null

    private var storyListAdapter: BaseAdapter<StoryCollectionModel>? = null

    /**
     * Any value other than 0 or 1 is treated as a specific channel and also passed to the
     * presenter as an extra filter argument.
     */
    private var childId = 0 //子频道id，0：全部，1：我参与的

    /**
     * Pages start at 1. In the subscriber, page 1 replaces the whole list and any higher page
     * appends to it.
     */
    private var page = 1

    /**
     * Page size sent with every request.
     */
    private val limit = 10

    override fun layoutId(): Int {
        return R.layout.fragment_story_collection
    }

    override fun setup() {
        DaggerStoryCollectionFragComponent.builder()
            .storyCollectionFragModule(StoryCollectionFragModule(this))
            .build()
            .inject(this)
        // This must come after inject, because before that both presenter and biz are still null.
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both give 0.
        childId = arguments?.getInt("STORY_COLLECTION_CHILD_ID") ?: 0
        rv_story_collection_list.layoutManager = LinearLayoutManager(context)
        rv_story_collection_list.addItemDecoration(SpaceVItemDecoration(20))

    }

    override fun loadData() {
        queryStoryCollectionList()
        // A refresh goes back to page 1, so the subscriber builds a fresh adapter instead of
        // appending.
        srl_story_collection_list.setOnRefreshListener {
            page = 1
            queryStoryCollectionList()
        }
        // The page is advanced before the query, so the request asks for the next page; for
        // example, page 1 becomes 2.
        srl_story_collection_list.setOnLoadMoreListener {
            page++
            queryStoryCollectionList()
        }

    }

    /**
     * Maps the channel to request arguments. For example, childId 0 sends ("all", page, 10, null),
     * 1 sends ("join", page, 10, null), and 5 sends ("all", page, 10, 5).
     */
    private fun queryStoryCollectionList() {
        when (childId) {
            0 -> { //全部
                presenter?.getStoryCollectionList(childId, "all", page, limit, null, null)
            }
            1 -> { //我参与的
                presenter?.getStoryCollectionList(childId, "join", page, limit, null, null)
            }
            else -> {
                presenter?.getStoryCollectionList(childId, "all", page, limit, childId, null)
            }
        }
    }

    /**
     * loadStoryCollectionList receives results only while this fragment is registered with
     * EventBus, and returning true asks for that.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun loadStoryCollectionList(event: StoryCollectionListSuccessEvent) {
        // One instance may exist per channel, each subscribed to the same event type, so events
        // carrying another channel's id are ignored.
        if (event.id == childId) {
            // Page 1 comes from the first load or a refresh; it stops the refresh spinner and
            // builds a new adapter over the returned list.
            if (event.page == 1) {
                srl_story_collection_list.finishRefresh()
                val storyCollectionList = event.storyCollectionList
                storyListAdapter = object :
                    BaseAdapter<StoryCollectionModel>(
                        R.layout.item_story_collection,
                        storyCollectionList,
                        rv_story_collection_list
                    ) {
                    override fun bind(holder: ViewHolder, item: StoryCollectionModel) {
                        val rlStoryRoot = holder.getView(R.id.rl_story_root) as RelativeLayout
                        // The root's layout params are reset on each bind, so every row fills the
                        // width and wraps its height.
                        rlStoryRoot.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        val ivStoryCollection =
                            holder.getView(R.id.iv_story_collection) as ImageView
                        // Loads the cover with corner radius 10 and shows the fail icon if loading
                        // fails.
                        GlideUtils.getInstance()
                            .loadCornerImageByUrl(
                                ivStoryCollection,
                                item.image,
                                R.mipmap.image_fail_icon,
                                10
                            )
                        holder.setText(R.id.tv_story_collection_name, item.name)
                        // The tag is wrapped in # on both sides; for example, tag_text "家庭" shows
                        // "#家庭#".
                        holder.setText(R.id.tv_story_collection_tag, "#${item.tag_text}#")
                        holder.setText(R.id.tv_story_collection_num, "${item.story_num}个故事")
                        val lastStoryUserModel = item.last_story?.user
                        // Holders are reused across items, so without this clear an item with no
                        // last-story user would show the previous item's line.
                        holder.setText(R.id.tv_story_collection_last, "")
                        // The last-story line is cleared, then only filled when the last story has a user.
                        lastStoryUserModel?.let {
                            var sex = ""
                            // Gender 0 gives 他 and 1 gives 她. Any other value leaves sex empty, so
                            // the line reads "…分享了的故事".
                            when (it.gender) {
                                0 -> {
                                    sex = "他"
                                }
                                1 -> {
                                    sex = "她"
                                }
                                else -> {
                                }
                            }
                            // Example: mdate "3天前", nickname A and gender 1 give 3天前"A"分享了她的故事.
                            holder.setText(
                                R.id.tv_story_collection_last,
                                "${item.last_story?.mdate}\"${lastStoryUserModel.getNickName()}\"分享了${sex}的故事"
                            )
                        }

                    }
                }
            } else {
                // A later page stops the load-more spinner. An empty page shows a toast and
                // returns before the listener and adapter lines below.
                srl_story_collection_list.finishLoadMore()
                if (event.storyCollectionList.isEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                // If no page-1 event has built an adapter yet, storyListAdapter is null and this
                // append is skipped.
                storyListAdapter?.addData(event.storyCollectionList)
            }
            // The listener is set again after every accepted event, because a page-1 event creates
            // a new adapter that has no listener yet.
            storyListAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as StoryCollectionModel
                val intent = Intent(activity, StoryCollectionActivity::class.java)
                intent.putExtra("STORY_COLLECTION_ID", item.id)
                startActivity(intent)
            }
            // After page 1 this attaches the new adapter. After a later page it sets the same
            // adapter instance again.
            rv_story_collection_list.adapter = storyListAdapter
        }

    }

}
