/*
 * Shows post search results for one search tab in a refreshable, paged list, and auto-plays the
 * one video that is fully on screen. The search text arrives over the event bus.
 * SearchPostChangeEvent only stores it, while SearchPostUserEvent or a pull-to-refresh resets to
 * page 1 and asks the presenter for posts. Results come back as SearchPostListSuccessEvent: page 1
 * builds and attaches a new adapter, and later pages are appended to it. loadedSearchText keeps
 * the text of the last first-page query, so load-more keeps paging that query even after the typed
 * text changes.
 */
package com.lorviza.psychological.ui.activity.square.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerSearchPostComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.SearchPostChangeEvent
import com.lorviza.psychological.ui.activity.square.event.SearchPostListSuccessEvent
import com.lorviza.psychological.ui.activity.square.event.SearchPostUserEvent
import com.lorviza.psychological.ui.activity.square.module.SearchPostModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the SquareContract view. Until setup injects them, presenter and biz are null and every
 * presenter call is skipped.
 */
class SearchPostFragment : BaseFrag(), SquareContract.View {

    /**
     * Injected by Dagger in setup and then handed to the presenter.
     */
    @JvmField
    @Inject
    var biz: SquareBiz? = null

    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    @BindView(R.id.rv_search_post)
    lateinit var rv_search_post: RecyclerView

    @BindView(R.id.srl_search_post)
    lateinit var srl_search_post: SmartRefreshLayout

    private var postAdapter: BaseAdapter<MultiFunctionModel>? = null

    /**
     * Read from the fragment arguments in init.
     */
    private var tabName: String? = null

    /**
     * Latest text from SearchPostChangeEvent. While it is empty, neither refresh nor
     * SearchPostUserEvent sends a request.
     */
    private var searchText: String = ""

    /**
     * Text of the last issued first-page query. Load-more pages this value rather than searchText.
     */
    private var loadedSearchText: String = ""

    /**
     * One-based page number. It goes up before a load-more request and back down when that page
     * comes back empty.
     */
    private var page: Int = 1

    /**
     * Page size sent with every request.
     */
    private val limit: Int = 10

    companion object {
        /**
         * Stores the tab name under "SEARCH_TAB_NAME", the key init reads back. A null tab name is
         * stored as null.
         */
        fun getInstance(tabName: String?): SearchPostFragment {
            val fragment = SearchPostFragment()
            val bundle = Bundle()
            bundle.putString("SEARCH_TAB_NAME", tabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Builds the component with a module holding this view and injects biz and presenter. The
     * presenter gets biz only after injection has filled it.
     */
    override fun setup() {
        DaggerSearchPostComponent.builder()
            .searchPostModule(SearchPostModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_post
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("SEARCH_TAB_NAME")
    }

    override fun loadData() {
        // Refresh restarts at page 1. With no text it ends the refresh at once; otherwise
        // loadSearchPostList ends it when page 1 arrives.
        srl_search_post.setOnRefreshListener {
            page = 1
            if (searchText.isNotEmpty()) {
                loadedSearchText = searchText
                presenter?.getSearchPostList(page, limit, searchText)
            } else {
                srl_search_post.finishRefresh()
            }
        }

        // Uses loadedSearchText, so text typed but not yet searched does not mix into the paging
        // of the previous query. Before any search it just closes the load-more indicator.
        srl_search_post.setOnLoadMoreListener {
            if (loadedSearchText.isNotEmpty()) {
                // Incremented before the request. An empty page in loadSearchPostList undoes it,
                // so the next load-more asks for the same page again.
                page++
                presenter?.getSearchPostList(page, limit, loadedSearchText)
            } else {
                srl_search_post.finishLoadMore()
            }
        }

        // Adds vertical spacing between result items.
        rv_search_post.addItemDecoration(SpaceVItemDecoration(20))
        rv_search_post.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                kotlin.run {
                    // Checks playback only once scrolling stops, so players are not started and
                    // stopped on every frame of a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //停止滚动后 读取屏幕上的第一个视频并播放
                        autoPlayVideo(recyclerView)
                        return@run
                    }
                }
            }

            // Walks the attached children from top to bottom. A media view counts as fully visible
            // when its local visible rect spans 0 to its own height. For example, with height 300,
            // a rect of 120..300 is stopped and a rect of 0..300 starts playing. The break leaves
            // children below the started one untouched.
            fun autoPlayVideo(view: RecyclerView?) {
                if (view != null) {
                    for (i in 0 until view!!.getChildCount()) {
                        val child = view.getChildAt(i)
                        if (child != null) {
                            val umv_topic_post: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
                            val rect = Rect()
                            if (umv_topic_post != null) {
                                umv_topic_post.getLocalVisibleRect(rect)
                                val videoheight = umv_topic_post.getHeight()
                                if (rect.top == 0 && rect.bottom == videoheight) {
                                    /*说明播放的视频刚好填充整个屏幕*/
                                    umv_topic_post.startPlay(true)
                                    break
                                } else {
                                    umv_topic_post.stopPlay()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs the same visibility check on return, so a fully visible video starts again after the
     * pause below stopped it.
     */
    override fun onResume() {
        super.onResume()
        for (i in 0 until rv_search_post.childCount) {
            val child = rv_search_post.getChildAt(i)
            if (child != null) {
                val umv_topic_post: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
                val rect = Rect()
                if (umv_topic_post != null) {
                    umv_topic_post.getLocalVisibleRect(rect)
                    val videoheight = umv_topic_post.getHeight()
                    if (rect.top == 0 && rect.bottom == videoheight) {
                        /*说明播放的视频刚好填充整个屏幕*/
                        umv_topic_post.startPlay(true)
                        break
                    } else {
                        umv_topic_post.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Stops every playing media view among the attached children. There is no break here, unlike
     * the play loop.
     */
    override fun onPause() {
        super.onPause()
        for (i in 0 until rv_search_post.childCount) {
            val child = rv_search_post.getChildAt(i)
            if (child != null) {
                val umv_topic_post: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
                if (umv_topic_post != null) {
                    if (umv_topic_post.isPlaying) {
                        umv_topic_post.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Only records the text. A request is sent by SearchPostUserEvent or a refresh.
     */
    @Subscribe
    fun receiveSearch(event: SearchPostChangeEvent) {
        searchText = event.searchText
    }

    /**
     * The event carries nothing used here; the stored text is searched from page 1.
     */
    @Subscribe
    fun startSearch(event: SearchPostUserEvent) {
        if (searchText.isNotEmpty()) {
            page = 1
            loadedSearchText = searchText
            presenter?.getSearchPostList(page, limit, searchText)
        }
    }

    /**
     * The page number in the event picks the branch: page 1 replaces the whole list, and any other
     * page appends to it or ends paging.
     */
    @Subscribe
    fun loadSearchPostList(event: SearchPostListSuccessEvent) {
        if (event.page == 1) {
            srl_search_post.finishRefresh()
            // A new adapter per first page drops every row from the previous query.
            postAdapter = object : BaseAdapter<MultiFunctionModel>(
                R.layout.item_topic_post,
                event.postList,
                rv_search_post
            ) {
                override fun bind(
                    holderHelper: ViewHolder,
                    item: MultiFunctionModel
                ) {
                    val uvHead = holderHelper.getView(R.id.uv_head) as UserHeadView
                    val etvPostContent = holderHelper.getView(R.id.etv_post_content) as ExpandableTextView
                    val umvTopicPost = holderHelper.getView(R.id.umv_topic_post) as UploadMediaView
                    val llTopicTag: LinearLayout = holderHelper.getView(R.id.ll_topic_tag) as LinearLayout
                    val tvTopicName: TextView = holderHelper.getView(R.id.tv_topic_name) as TextView
                    val llPostLike: LinearLayout = holderHelper.getView(R.id.ll_post_like) as LinearLayout
                    val ivPostLike: ImageView = holderHelper.getView(R.id.iv_post_like) as ImageView
                    // Runs in the item's scope, so the fields below are read straight from the
                    // model.
                    item.run {
                        holderHelper.setText(R.id.tv_post_user_name, user?.nickname)
                        holderHelper.setText(
                            R.id.tv_publish_time, DateUtils.getTimeInterval(createtime * 1000)
                        )
                        uvHead.setUserInfo(user?.avatar, user?.gender, user?.user_id)

                        if (!content.isNullOrEmpty()) {
                            etvPostContent.visibility = View.VISIBLE
                            etvPostContent.setContent(content)
                        } else {
                            etvPostContent.visibility = View.GONE
                        }
                        // clear() comes first because a recycled row still holds the previous
                        // item's media. Images win over video when both are present.
                        umvTopicPost.apply {
                            isShowAdd(false)
                            setImageParam(105, 105)
                            clear()

                            if (image?.isNotEmpty() == true) {
                                visibility = View.VISIBLE
                                setImageList(image)
                            } else if (video?.isNotEmpty() == true) {
                                visibility = View.VISIBLE
                                // The branch is chosen by video being non-empty, but the media
                                // added are videoUrl and thumbUrl.
                                addVideo(videoUrl, thumbUrl)
                            } else {
                                visibility = View.GONE
                            }
                        }

                        // A topic row is shown only when the topic has a name, and tapping it
                        // opens that topic's detail screen.
                        if (!topic?.name.isNullOrEmpty()) {
                            llTopicTag.visibility = View.VISIBLE
                            tvTopicName.text = topic?.name
                            llTopicTag.setOnClickListener(object : NoDoubleClickListener() {
                                override fun onNoDoubleClick(v: View) {
                                    val intent = Intent(
                                        this@SearchPostFragment.activity,
                                        TopicDetailActivity::class.java
                                    )
                                    intent.putExtra("TOPIC_ID", topic?.id)
                                    // Only topic id 1 gets the extra TOPIC_TYPE value.
                                    if (topic?.id == 1) {
                                        //id 为 1 的话题要传一个类型过去
                                        intent.putExtra("TOPIC_TYPE", "tree")
                                    }
                                    startActivity(intent)
                                }
                            })
                        } else {
                            llTopicTag.visibility = View.GONE
                        }

                        // Each counter shows its number when above zero and a fixed label
                        // otherwise. For example, share_num 3 shows "3", and 0 shows the label.
                        if (share_num > 0) {
                            holderHelper.setText(R.id.tv_post_share_num, share_num.toString())
                        } else {
                            holderHelper.setText(R.id.tv_post_share_num, "转发")
                        }
                        if (comment_num > 0) {
                            holderHelper.setText(R.id.tv_post_comment_num, comment_num.toString())
                        } else {
                            holderHelper.setText(R.id.tv_post_comment_num, "评论")
                        }
                        if (like_num > 0) {
                            holderHelper.setText(R.id.tv_post_like_num, like_num.toString())
                        } else {
                            holderHelper.setText(R.id.tv_post_like_num, "点赞")
                        }

                        // Each tap flips the heart, changes like_num on the item model by one and
                        // sends praise with 1 for like or 0 for unlike. The counter text is then
                        // redone with the same zero rule as at bind time.
                        llPostLike.setOnClickListener {
                            ivPostLike.isSelected = !ivPostLike.isSelected
                            if (ivPostLike.isSelected) {
                                like_num += 1
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                like_num -= 1
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if (like_num > 0) {
                                holderHelper.setText(R.id.tv_post_like_num, like_num.toString())
                            } else {
                                holderHelper.setText(R.id.tv_post_like_num, "点赞")
                            }
                        }
                        // Set on every bind from userPriseStatus, so a recycled row does not keep
                        // another post's like state.
                        ivPostLike.isSelected = userPriseStatus == 1
                    }
                }
            }
            // Layout shown when the first page has no posts.
            postAdapter?.setEmtyView(R.layout.empty_search_data)
        } else {
            srl_search_post.finishLoadMore()
            // postList must be non-null here. An empty page means the end of the results: page is
            // rolled back, and the return skips the listener setup below.
            if (event.postList!!.isEmpty()) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            } else {
                // Appends to the adapter built for page 1 of the same query.
                postAdapter?.addData(event.postList)
            }
        }
        // The click listener is set again after every non-empty result. The adapter is attached
        // only when it is first built.
        postAdapter?.setOnItemClickListener { adapter, view, i ->
            val model = adapter.getItem(i) as MultiFunctionModel
            // Opens the post detail screen, passing the model's id and type.
            val intent = Intent(this@SearchPostFragment.activity, CommonDetailActivity::class.java)
            intent.putExtra("COMMON_ITEM_ID", model.id)
            intent.putExtra("COMMON_ITEM_TYPE", model.type)
            startActivity(intent)
        }
        // Attached only for page 1, after its click listener is set. Appended pages reuse the
        // adapter that is already attached.
        if (event.page == 1) rv_search_post.adapter = postAdapter
    }
}
