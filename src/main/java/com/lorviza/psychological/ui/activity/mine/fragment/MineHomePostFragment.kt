/*
 * Shows one user's posts in a paged list with pull-to-refresh and load-more, and plays the media
 * of the first fully visible post. Requests go through the injected presenter, and the results
 * come back as EventBus events handled by the @Subscribe methods rather than as return values. A
 * page-1 result builds a fresh adapter and attaches it. A later page appends to that adapter.
 * Playback is re-checked when scrolling stops and on resume, and is stopped on pause. A delete
 * event removes matching posts by id.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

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
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomePostComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineHomePostModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineHomePostFragment : BaseFrag(), MineHomeContract.View {
    /**
     * Handed to the presenter in setup, so injection has to run before that call.
     */
    @Inject
    lateinit var biz: MineHomeBiz

    /**
     * Every call uses ?., so if injection leaves this null, requests and praise calls do nothing
     * rather than throw.
     */
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.srl_post_list)
    lateinit var srl_post_list: SmartRefreshLayout

    @BindView(R.id.rv_topic_post)
    lateinit var rv_topic_post: RecyclerView

    /**
     * Page size sent with every request.
     */
    private val limit = 10
    /**
     * One-based page counter: refresh resets it to 1 and load-more increments it. An empty
     * load-more result steps it back, so from page 3 an empty reply leaves it at 2 and the next
     * load-more asks for 3 again.
     */
    private var page = 1
    private var tabName: String? = null
    /**
     * Read from the USER_ID argument and passed to every request; getInstance accepts null here.
     */
    private var userId: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_mine_home_post
    }

    /**
     * Builds the Dagger component with a module wrapping this fragment, injects biz and presenter,
     * then links them; the link must come after inject or presenter is still null.
     */
    override fun setup() {
        DaggerMineHomePostComponent.builder()
                .mineHomePostModule(MineHomePostModule(this))
                .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Keys match the ones written by getInstance.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
        userId = arguments?.getString("USER_ID")
    }

    /**
     * Null until the first page-1 event arrives; any load-more result before that is dropped by
     * the ?. calls.
     */
    private var topicPostAdapter: BaseAdapter<MultiFunctionModel>? = null
    /**
     * Sends the request for the current page first, then wires refresh and load-more, which reuse
     * the same type and page size.
     */
    override fun loadData() {
        presenter?.getUserPostVlog("square_post", page, limit, null, userId)
        //设置刷新监听事件
        srl_post_list.setOnRefreshListener {
            page = 1
            presenter?.getUserPostVlog("square_post", page, limit, null, userId)
        }
        //设置加载更多监听事件
        srl_post_list.setOnLoadMoreListener {
            page++
            presenter?.getUserPostVlog("square_post", page, limit, null, userId)
        }
        rv_topic_post.addItemDecoration(SpaceVItemDecoration(20))
        //post列表停止滚动后自动播放
        rv_topic_post.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only the idle state triggers playback, so nothing starts or stops while the list is
            // still moving.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->
                        //查找当前屏幕显示item  播放
                        autoPlayVideo(recyclerView)
                }
            }

            // Walks the attached children from top to bottom. Each media view that is clipped is
            // stopped; the first one whose local visible rect spans its full height is started,
            // and the return ends the whole method. With children A (half visible), B (fully
            // visible) and C, A is stopped, B plays and C is not touched.
            fun autoPlayVideo(view: RecyclerView?) {
                if (view == null) return
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val item = view.getChildAt(i)
                    if (item != null) {
                        val uploadMediaView = item.findViewById<UploadMediaView>(R.id.umv_topic_post)
                        val rect = Rect()
                        uploadMediaView?.let {
                            it.getLocalVisibleRect(rect)
                            val height = it.height
                            // A rect with top 0 and bottom equal to the height means the view is
                            // not cut off vertically.
                            if (rect.top == 0 && rect.bottom == height) {
                                it.startPlay(true)
                                //播放并结束循环
                                return
                            } else {
                                it.stopPlay()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Repeats the scroll-idle check so that coming back to the screen restarts the fully visible
     * media. The return ends onResume after super has already run.
     */
    override fun onResume() {
        super.onResume()
        val childCount = rv_topic_post.childCount
        for (i in 0 until childCount) {
            val item = rv_topic_post.getChildAt(i)
            if (item != null) {
                val uploadMediaView = item.findViewById<UploadMediaView>(R.id.umv_topic_post)
                val rect = Rect()
                uploadMediaView?.let {
                    it.getLocalVisibleRect(rect)
                    val height = it.height
                    if (rect.top == 0 && rect.bottom == height) {
                        it.startPlay(true)
                        //播放并结束循环
                        return
                    } else {
                        it.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Unlike the play check, this has no early exit, so every playing media view on screen is
     * stopped.
     */
    override fun onPause() {
        super.onPause()
        val childCount = rv_topic_post.childCount
        for (i in 0 until childCount) {
            val item = rv_topic_post.getChildAt(i)
            if (item != null) {
                val uploadMediaView = item.findViewById<UploadMediaView>(R.id.umv_topic_post)
                uploadMediaView?.let {
                    if (it.isPlaying) {
                        it.stopPlay()
                    }
                }
            }
        }
    }

    /**
     * Events whose type is not square_post are ignored. The event's own page, not the fragment's
     * counter, decides between replacing the list and appending to it.
     */
    @Subscribe
    fun loadData(event: UserPostVlogSuccessEvent) {
        if (event.type == "square_post") {
            //刷新数据
            if (event.page == 1) {
                srl_post_list.finishRefresh()
                // A new adapter is made per refresh over the returned list. It only replaces the
                // attached one at the end of this method.
                topicPostAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_topic_post, event.postVlogList, rv_topic_post) {
                    override fun bind(viewHolder: ViewHolder, item: MultiFunctionModel) {
                        //用户头像
                        val uv_head = viewHolder.getView<UserHeadView>(R.id.uv_head)
                        //动态内容
                        val etv_post_content = viewHolder.getView<ExpandableTextView>(R.id.etv_post_content)
                        //动态图片视频
                        val umv_topic_post = viewHolder.getView<UploadMediaView>(R.id.umv_topic_post)
                        //标签
                        val ll_topic_tag = viewHolder.getView<LinearLayout>(R.id.ll_topic_tag)
                        //标签
                        val tv_topic_name = viewHolder.getView<TextView>(R.id.tv_topic_name)
                        //点赞
                        val ll_post_like = viewHolder.getView<LinearLayout>(R.id.ll_post_like)
                        val iv_post_like = viewHolder.getView<ImageView>(R.id.iv_post_like)

                        //用户呢称
                        viewHolder.setText(R.id.tv_post_user_name, item.user?.nickname)
                        //发表时间
                        viewHolder.setText(R.id.tv_publish_time, DateUtils.getTimeInterval(item.createtime * 1000))
                        //用户头像
                        uv_head.setUserInfo(item.user?.avatar, item.user?.gender, item.user?.user_id)
                        //动态内容
                        val post_content = item.content
                        // A mood is only shown together with non-empty text; a post with a mood
                        // but no text hides the whole content view.
                        if (!post_content.isNullOrEmpty()) {
                            etv_post_content.visibility = View.VISIBLE
                            var content = item.content
                            // Reset on every bind because holders are recycled, and a previous
                            // item may have switched it on.
                            etv_post_content.setNeedSelf(false)
                            //心情标签
                            val mood_text = item.mood_text
                            if (!mood_text.isNullOrEmpty()) {
                                // Appends the mood in the form the expandable view parses, so
                                // content "hi" with mood "calm" becomes "hi[#calm#]()".
                                content += "[#" + item.mood_text + "#]()"
                                etv_post_content.setNeedSelf(true)
                            }
                            etv_post_content.setContent(content)
                        } else {
                            etv_post_content.visibility = View.GONE
                        }
                        //动态图片视频
                        umv_topic_post.isShowAdd(false)
                        umv_topic_post.setImageParam(105, 105)
                        // Clearing first keeps a recycled holder from showing the previous post's
                        // media.
                        umv_topic_post.clear()
                        // Images win when both images and video are present. The video branch is
                        // chosen by item.video but fed videoUrl and thumbUrl.
                        if (!item.image.isNullOrEmpty()) {
                            umv_topic_post.visibility = View.VISIBLE
                            umv_topic_post.setImageList(item.image)
                        } else if (!item.video.isNullOrEmpty()) {
                            umv_topic_post.visibility = View.VISIBLE
                            umv_topic_post.addVideo(item.videoUrl, item.thumbUrl)
                        } else {
                            umv_topic_post.visibility = View.GONE
                        }
                        //标签
                        if (item.topic?.name.isNullOrEmpty()) {
                            ll_topic_tag.visibility = View.GONE
                        } else {
                            ll_topic_tag.visibility = View.VISIBLE
                            tv_topic_name.text = item.topic?.name
                            //跳转话题
                            ll_topic_tag.setOnClickListener(object : NoDoubleClickListener() {
                                override fun onNoDoubleClick(v: View) {
                                    val intent = Intent(activity, TopicDetailActivity::class.java)
                                    intent.putExtra("TOPIC_ID", item.topic?.id)
                                    if (item.topic != null) {
                                        // Only the topic with id 1 gets the TOPIC_TYPE extra; all
                                        // others open with the id alone.
                                        if (item.topic!!.id == 1) {
                                            intent.putExtra("TOPIC_TYPE", "tree")
                                        }
                                    }
                                    startActivity(intent)
                                }
                            })
                        }
                        //转发数量
                        if (item.share_num > 0) {
                            viewHolder.setText(R.id.tv_post_share_num, item.share_num.toString())
                        } else {
                            viewHolder.setText(R.id.tv_post_share_num, "转发")
                        }
                        //评论数量
                        if (item.comment_num > 0) {
                            viewHolder.setText(R.id.tv_post_comment_num, item.comment_num.toString())
                        } else {
                            viewHolder.setText(R.id.tv_post_comment_num, "评论")
                        }
                        //点赞数量
                        if (item.like_num > 0) {
                            viewHolder.setText(R.id.tv_post_like_num, item.like_num.toString())
                        } else {
                            viewHolder.setText(R.id.tv_post_like_num, "点赞")
                        }
                        //点赞
                        ll_post_like.setOnClickListener {
                            iv_post_like.isSelected = !iv_post_like.isSelected
                            item.userPriseStatus = if (iv_post_like.isSelected) 1 else 0
                            if (iv_post_like.isSelected) {
                                item.like_num = item.like_num + 1
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                item.like_num = item.like_num - 1
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if (item.like_num > 0) {
                                viewHolder.setText(R.id.tv_post_like_num, item.like_num.toString())
                            } else {
                                viewHolder.setText(R.id.tv_post_like_num, "点赞")
                            }
                        }
                        // Applied on every bind, so a recycled holder shows this item's like state
                        // rather than the previous one's.
                        iv_post_like.isSelected = item.userPriseStatus == 1
                        // Registering this child is what makes the item-child listener below fire
                        // for taps on the content area.
                        viewHolder.addOnClickListener(R.id.ctv_post_content)
                    }
                }

            } else {
                srl_post_list.finishLoadMore()
                //加载更多
                if (event.postVlogList!!.isEmpty()) {
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                } else {
                    topicPostAdapter?.addData(event.postVlogList)

                }
            }
            // Set again on every page-1 or non-empty load-more event; for page 1 the listeners go
            // on the new adapter before it is attached.
            topicPostAdapter?.setOnItemChildClickListener { adapter, _, position ->
                val model: MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", model.id)
                intent.putExtra("COMMON_ITEM_TYPE", model.type)
                startActivity(intent)
            }

            // A tap anywhere else on the row opens the same detail screen as a tap on the content.
            topicPostAdapter?.setOnItemClickListener { adapter, _, position ->
                val model: MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", model.id)
                intent.putExtra("COMMON_ITEM_TYPE", model.type)
                startActivity(intent)
            }
            // The adapter is attached only for a page-1 result. A load-more appends to the adapter
            // that is already attached.
            if (event.page == 1) {
                rv_topic_post.adapter = topicPostAdapter
            }
        }
    }

    @Subscribe
    fun delete(event: DelectSuccessEvent) {
        // Only deletions tagged square_post affect this list.
        if (event.tag == "square_post") {
            topicPostAdapter?.data?.let { data ->
                for (index in data.indices.reversed()) {
                    if (data[index].id == event.id) {
                        topicPostAdapter?.removeItem(index)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes the two arguments that init reads back; userId may be null and is then sent as
         * null in every request.
         */
        fun getInstance(name: String, userId: String?): MineHomePostFragment {
            val mineVideoListFragment = MineHomePostFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            bundle.putString("USER_ID", userId)
            mineVideoListFragment.arguments = bundle
            return mineVideoListFragment
        }
    }
}
