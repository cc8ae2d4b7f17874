/*
 * Shows a paged list of posts the current user has liked, of types square_post and hole_post, with
 * pull-to-refresh and load-more. Requests go through the injected presenter, and results arrive
 * later as a UserPraiseVlogSuccessEvent on the event bus. loadLikedPost then builds a new adapter
 * for page 1 or appends to the existing one for later pages. The page field is shared by the
 * refresh and load-more listeners and that handler, which lowers it again when a later page comes
 * back empty. Video in list items starts for the first fully visible item when scrolling stops or
 * the fragment resumes, and stops on pause.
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

import cn.hutool.core.date.DateUtil

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLikedPostComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPraiseVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLikedPostModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineLikedPostFragment : BaseFrag(), MineHomeContract.View {
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null
    @BindView(R.id.srl_mine_liked_post)
    lateinit var srl_mine_liked_post: SmartRefreshLayout
    @BindView(R.id.rv_mine_liked_post)
    lateinit var rv_mine_liked_post:RecyclerView
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null
    /**
     * Page size sent with every request; page starts at 1, is reset to 1 on refresh and raised by
     * one on load-more.
     */
    private val limit=10
    private var page: Int = 1
    private var likedPostAdapter: BaseAdapter<MultiFunctionModel> ?= null
    private var tabIndex: Int ?= null
    private var tabName: String ?= null

    override fun setup() {
        // Builds the component with this fragment as the contract view and injects presenter and
        // biz; setBiz must follow injection, or the presenter would receive a null biz.
        DaggerMineLikedPostComponent.builder().mineLikedPostModule(MineLikedPostModule(this as MineHomeContract.View))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int = R.layout.fragment_mine_liked_post

    override fun init(view: View, savedInstanceState: Bundle?) {
        // If the key is missing, getInt falls back to -1; if there are no arguments at all,
        // tabIndex stays null. getInstance below writes both keys.
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)
        tabName = arguments?.getString("MINE_TAB_NAME")
    }

    override fun loadData() {
        // The type string must equal the one checked in loadLikedPost, or that handler ignores the
        // result.
        presenter?.getUserPraiseVlog("square_post,hole_post",page,limit)
        srl_mine_liked_post.setOnRefreshListener {
            // Starting over from page 1 makes the answering event replace the adapter instead of
            // appending to it.
            page = 1
            presenter?.getUserPraiseVlog("square_post,hole_post",page,limit)
        }

        srl_mine_liked_post.setOnLoadMoreListener {
            // page is raised before the request; if that page comes back empty, loadLikedPost
            // lowers it again, so the next load-more asks for the same page.
            page += 1
            presenter?.getUserPraiseVlog("square_post,hole_post",page,limit)
        }
        rv_mine_liked_post.addItemDecoration(SpaceVItemDecoration(20))
        rv_mine_liked_post.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is only re-evaluated once scrolling has settled, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }
        })
    }

    /**
     * 自动播放
     */
    private fun autoPlayVideo(view: RecyclerView?) {
        if (view == null) {
            return
        }
        // Only children currently attached to the list are visited, so recycled off-screen rows
        // are not touched here.
        val childCount = view.childCount
        // Ensures at most one player starts per pass, the first that qualifies in child index
        // order.
        var started = false
        (0 until childCount)
            .mapNotNull { view.getChildAt(it) }
            .forEach { childAt ->
                val videoPlayer: UploadMediaView? =
                    childAt.findViewById(R.id.umv_post_media)
                val rect = Rect()
                // Rows whose layout has no umv_post_media view give null and are skipped.
                videoPlayer?.let {
                    // Fills rect in the player's own coordinates: for a player 300 high with half
                    // scrolled off the top, rect is roughly top 150, bottom 300, so the player is
                    // stopped.
                    it.getLocalVisibleRect(rect)
                    val videoHeight = it.height
                    // The player counts as visible only when its whole height is on screen (local
                    // visible rect from 0 to height). The first fully visible player starts and
                    // every other player is stopped.
                    if (!started && rect.top == 0 && rect.bottom == videoHeight) {
                        //执行播放
                        it.startPlay(true)
                        started = true
                    } else {
                        //停止播放
                        it.stopPlay()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the autoplay rule on return, because onPause stops the players.
        autoPlayVideo(rv_mine_liked_post)
    }

    override fun onPause() {
        super.onPause()
        // Unlike autoPlayVideo, nothing is started here; only players reporting isPlaying are
        // stopped.
        val childCount = rv_mine_liked_post.childCount
        (0 until childCount)
            .mapNotNull { rv_mine_liked_post.getChildAt(it) }
            .forEach { childAt ->
                val videoPlayer: UploadMediaView? =
                    childAt.findViewById(R.id.umv_post_media)
                videoPlayer?.let {
                    if(it.isPlaying()){
                        it.stopPlay()
                    }
                }
            }
    }

    @Subscribe
    fun loadLikedPost(event: UserPraiseVlogSuccessEvent){
        // Events whose type is not this fragment's request string are ignored.
        if(event.type == "square_post,hole_post"){
            // Page 1 (first load or refresh) ends the refresh animation and creates a new adapter
            // over the received list, dropping previously loaded items.
            if(event.page == 1){
                srl_mine_liked_post.finishRefresh()
                likedPostAdapter = object : BaseAdapter<MultiFunctionModel>(
                    R.layout.item_liked_post,
                    event.postVlogList,rv_mine_liked_post
                ){
                    // Runs for each row; every view is set in both branches of each check, so
                    // recycled holders do not keep the previous item's content.
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val userHead : UserHeadView = holder.getView(R.id.uv_head)
                        val userName : TextView = holder.getView(R.id.tv_post_user_name)
                        val postTime : TextView = holder.getView(R.id.tv_post_time)
                        val postContent : ExpandableTextView = holder.getView(R.id.etv_post_content)
                        val postMedia : UploadMediaView = holder.getView(R.id.umv_post_media)
                        val topicName : TextView = holder.getView(R.id.tv_topic_name)
                        val shareNum : TextView = holder.getView(R.id.tv_post_share_num)
                        val commentNum : TextView = holder.getView(R.id.tv_post_comment_num)
                        val likeNum : TextView = holder.getView(R.id.tv_post_like_num)
                        val likeLayout : LinearLayout = holder.getView(R.id.ll_post_like)
                        val likeIcon : ImageView = holder.getView(R.id.iv_post_like)
                        val user = item.user
                        userHead.setUserInfo(user?.avatar,user?.gender,user?.user_id)
                        userName.text = user?.getNickName()
                        // createtime is treated as seconds and turned into milliseconds for
                        // DateUtil.date, e.g. 1000 becomes 1000000.
                        postTime.text = DateUtil.date(item.createtime * 1000).toDateStr()
                        if (!item.content.isNullOrEmpty()) {
                            postContent.visibility = View.VISIBLE
                            var post = item.content
                            // Resets the flag for recycled rows. It is switched on only when a
                            // mood tag is appended: content "hi" with mood "calm" becomes
                            // "hi[#calm#]()".
                            postContent.setNeedSelf(false)
                            if (!item.mood_text.isNullOrEmpty()) {
                                post += "[#" + item.mood_text + "#]()"
                                postContent.setNeedSelf(true)
                            }
                            postContent.setContent(post)
                        } else {
                            postContent.visibility = View.GONE
                        }
                        postMedia.isShowAdd(false)
                        postMedia.isShowDelete(false)
                        postMedia.setImageParam(90,90)
                        // Empties media left from a recycled row before new media is added; images
                        // win when both images and a video are present.
                        postMedia.clear()
                        if (!item.image.isNullOrEmpty()) {
                            postMedia.visibility = View.VISIBLE
                            postMedia.setImageList(item.image)
                        } else if (!item.video.isNullOrEmpty()) {
                            postMedia.visibility = View.VISIBLE
                            postMedia.addVideo(item.videoUrl,item.thumbUrl)
                            // Videos start muted; autoPlayVideo finds this view by umv_post_media
                            // and starts it once fully visible.
                            postMedia.isMute(true)
                        } else {
                            postMedia.visibility = View.GONE
                        }
                        val topic : TopicModel ?= item.topic
                        topicName.text = topic?.name
                        // A count of zero or less shows a fallback: "0" for shares, a label text
                        // instead of a number for comments and likes.
                        if(item.share_num >0){
                            shareNum.text = item.share_num.toString()
                        }else{
                            shareNum.text = "0"
                        }
                        if(item.comment_num >0){
                            commentNum.text = item.comment_num.toString()
                        }else{
                            commentNum.text = "评论"
                        }
                        if (item.like_num > 0) {
                            likeNum.text = item.like_num.toString()
                        } else {
                            likeNum.text = "点赞"
                        }
                        // Toggles the icon, updates the item's like state and count locally and
                        // sends the new state without waiting for a reply. E.g. like_num 3 while
                        // unselected becomes selected, 4 and sendPraise(0, id, 1); a second click
                        // returns to 3 and sendPraise(0, id, 0).
                        likeLayout.setOnClickListener {
                            likeIcon.isSelected = !likeIcon.isSelected
                            item.userPriseStatus = if (likeIcon.isSelected) 1 else 0
                            if (likeIcon.isSelected) {
                                item.like_num += 1
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                item.like_num -= 1
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if (item.like_num > 0) {
                                likeNum.text = item.like_num.toString()
                            } else {
                                likeNum.text = "点赞"
                            }
                        }
                        // The item stores the state written by the click handler, so a toggled
                        // like survives rebinding.
                        if (item.userPriseStatus == 1) {
                            likeIcon.isSelected = true
                        } else {
                            likeIcon.isSelected = false
                        }
                        // Clicks on these child views go to setOnItemChildClickListener below, not
                        // to the row click.
                        holder.addOnClickListener(R.id.ll_post_share)
                        holder.addOnClickListener(R.id.ll_topic_tag)

                    }

                }
            }else{
                // Later pages end the load-more animation. An empty page lowers page and returns
                // early, leaving the adapter and its listeners as they are.
                srl_mine_liked_post.finishLoadMore()
                if(event.postVlogList!!.isNotEmpty()){
                    likedPostAdapter?.addData(event.postVlogList)
                }else{
                    page-=1
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
            }
            // Listeners are set again after every handled event; on page 1 they attach to the new
            // adapter, which has none yet.
            likedPostAdapter?.setOnItemChildClickListener {
                    adapter, view, position ->
                val model : MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                when (view?.id) {
                    R.id.ll_post_share -> {
                        var image: String? = null
                        // The first image, if there is one, is passed as the share image;
                        // otherwise null.
                        if (!model.image.isNullOrEmpty()) image = model.image?.get(0)
                        val shareType: String =
                            if (model.topic_id == 1) "tree_post" else "topic_post"
                        ShareFragment.getInstance(ShareFragment.SHARE_ALL).run {
                            setShareWx(model.id, model.ShareInfo)
                            setShareDate(shareType, model.id, model.title, model.content, image)
                            show(childFragmentManager, "share")
                        }
                    }
                    R.id.ll_topic_tag -> {
                        val toTopicDetailIntent =
                            Intent(activity, TopicDetailActivity::class.java).run {
                                putExtra("TOPIC_ID", model.topic_id)
                                if (model.topic_id == 1) {
                                    putExtra("TOPIC_TYPE", "tree")
                                }
                                this
                            }
                        startActivity(toTopicDetailIntent)
                    }
                }
            }
            // A tap elsewhere on a row opens its detail screen with the item's id and type.
            likedPostAdapter?.setOnItemClickListener { adapter, view, position ->
                val model : MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity,CommonDetailActivity::class.java)
                intent.run {
                    putExtra("COMMON_ITEM_ID", model.id)
                    putExtra("COMMON_ITEM_TYPE", model.type)
                }
                startActivity(intent)
            }
            // The adapter is assigned to the list only when it is a new one.
            if (rv_mine_liked_post.adapter !== likedPostAdapter) {
                rv_mine_liked_post.adapter = likedPostAdapter
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    
    companion object {
        /**
         * Stores the tab index and name under the keys init reads back.
         */
        fun getInstance(index: Int,name:String): MineLikedPostFragment {
            val fragment = MineLikedPostFragment()
            val args = Bundle()
            args.run {
                putInt("MINE_TAB_INDEX", index)
                putString("MINE_TAB_NAME", name)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
