/*
 * Shows one tab of a topic's posts as a paged, pull-to-refresh list: index 0 asks for posts
 * ordered by "comment_num", index 1 by "createtime". getInstance packs the arguments, init reads
 * them back, and loadData requests the first page and wires refresh and load-more to the shared
 * page counter. Results arrive as EventBus events, and loadTopicPostList acts only on those
 * matching this fragment's index and topic id. A page-1 result rebuilds the adapter, and a later
 * page appends to it. Video in visible rows is started or stopped when scrolling settles and on
 * resume and pause. Admins get a per-post dialog that opens the pin screen, and a pin change for
 * the same topic reloads from page 1.
 */
package com.lorviza.psychological.ui.activity.topic.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicPostTopActivity
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicPostComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.ChangePostTopSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.module.TopicPostModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class TopicPostFragment : BaseFrag(), TopicContract.View {
    /**
     * Selects the sort key in queryPostList and filters incoming list events. Any value other than
     * 0 or 1 sends no request at all.
     */
    var index = 0
    var name: String? = null
    var topicTag = ""
    var topicId = 0
    /**
     * Nullable, but only an exact true shows the manage icon in bind, so null acts like false.
     */
    var isAdmin: Boolean? = false
    var ruleName: String? = null
    var ruleContent: String? = null

    /**
     * Set by the Dagger component in setup and then handed to the presenter.
     */
    @Inject
    lateinit var biz: TopicBiz

    @Inject
    @JvmField
    var presenter: TopicPresenter? = null

    @BindView(R.id.srl_post_list)
    lateinit var srl_post_list: SmartRefreshLayout

    @BindView(R.id.rv_topic_post)
    lateinit var rv_topic_post: RecyclerView
    /**
     * Replaced with a new instance on every page-1 event. Load-more pages are appended to whatever
     * instance is current.
     */
    private var topicPostAdapter: BaseAdapter<MultiFunctionModel>? = null
    /**
     * Shared by refresh, load-more and changeTop. It is sent with each request and echoed back as
     * event.page, which decides between rebuilding and appending.
     */
    private var page = 1
    private val limit = 10
    /**
     * A fragment-level field that each bind overwrites before passing it to setText, so no value
     * carries over between rows.
     */
    private var showName: String? = ""

    /**
     * Injection must run before setBiz. Reading the lateinit biz earlier would throw
     * UninitializedPropertyAccessException.
     */
    override fun setup() {
        DaggerTopicPostComponent.builder()
            .topicPostModule(TopicPostModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_topic_post
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to index 0, an empty tag and topic id 0.
        index = arguments?.getInt("TOPIC_INDEX") ?: 0
        topicTag = arguments?.getString("TOPIC_TAG") ?: ""
        topicId = arguments?.getInt("TOPIC_ID") ?: 0
        name = arguments?.getString("TOPIC_NAME")
        isAdmin = arguments?.getBoolean("TOPIC_IS_ADMIN", false)
        ruleName = arguments?.getString("TOPIC_RULE_NAME")
        ruleContent = arguments?.getString("TOPIC_RULE_CONTENT")
    }

    /**
     * The first request goes out with the initial page value of 1, before the listeners are
     * attached.
     */
    override fun loadData() {
        queryPostList(index, topicTag)
        srl_post_list.setOnRefreshListener {
            // Resetting to 1 makes the answering event take the rebuild branch in
            // loadTopicPostList.
            page = 1
            queryPostList(index, topicTag)
        }
        srl_post_list.setOnLoadMoreListener {
            // Advanced before the request. For example, after the first load, a load-more asks for
            // page 2 and the event handler appends.
            page++
            queryPostList(index, topicTag)
        }
        rv_topic_post.addItemDecoration(SpaceVItemDecoration(20))
        rv_topic_post.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is only re-evaluated once scrolling has stopped, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            // Plays the first fully visible video and stops the partly visible ones before it
            fun autoPlayVideo(view: RecyclerView?) {
                if (view == null)
                    return
                val childCount: Int = view.childCount
                for (i in 0 until childCount) {
                    val childAt = view.getChildAt(i) ?: continue
                    val umvTopicPost = childAt.findViewById<UploadMediaView>(R.id.umv_topic_post)
                    val rect = Rect()
                    if (umvTopicPost != null) {
                        umvTopicPost.getLocalVisibleRect(rect)
                        val height = umvTopicPost.height
                        // getLocalVisibleRect reports the shown part in the view's own
                        // coordinates, so top 0 and bottom equal to height means nothing is
                        // clipped vertically. With height 300, a rect of 0..300 plays; a rect of
                        // 40..300 is stopped, and the loop moves on to the next row.
                        if (rect.top == 0 && rect.bottom == height) {
                            umvTopicPost.startPlay(true)
                            return
                        } else {
                            umvTopicPost.stopPlay()
                        }
                    }
                }
            }

        })
    }

    /**
     * Repeats the scroll-idle rule when the fragment comes back, so the first fully visible video
     * resumes. Rows after it are left untouched.
     */
    override fun onResume() {
        super.onResume()
        val childCount: Int = rv_topic_post.childCount
        for (i in 0 until childCount) {
            val childAt = rv_topic_post.getChildAt(i) ?: continue
            val umvTopicPost = childAt.findViewById<UploadMediaView>(R.id.umv_topic_post)
            val rect = Rect()
            if (umvTopicPost != null) {
                umvTopicPost.getLocalVisibleRect(rect)
                val height = umvTopicPost.height
                if (rect.top == 0 && rect.bottom == height) {
                    umvTopicPost.startPlay(true)
                    return
                } else {
                    umvTopicPost.stopPlay()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val childCount: Int = rv_topic_post.childCount
        for (i in 0 until childCount) {
            val childAt = rv_topic_post.getChildAt(i) ?: continue
            val umvTopicPost = childAt.findViewById<UploadMediaView>(R.id.umv_topic_post)
            // Unlike onResume, every playing media view among the attached rows is stopped, not
            // just those before a fully visible one.
            if (umvTopicPost != null && umvTopicPost.isPlaying) {
                umvTopicPost.stopPlay()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Callers pass topicTag as type, so the same tag fills both parameters. The index here is also
     * echoed back so the event handler can match it.
     */
    private fun queryPostList(index: Int, type: String) {
        when (index) {
            0 -> {
                presenter?.getMultiFunctionList(
                    type,
                    topicTag,
                    index,
                    page,
                    limit,
                    "comment_num",
                    topicId,
                    null,1
                )
            }
            1 -> {
                presenter?.getMultiFunctionList(
                    type,
                    topicTag,
                    index,
                    page,
                    limit,
                    "createtime",
                    topicId,
                    null,1
                )
            }
        }
    }

    @Subscribe
    fun loadTopicPostList(event: TopicPostListSuccessEvent) {
        // Events carrying another tab index or another topic id are ignored.
        if (event.index == index && event.id == topicId) {
            // Page 1 covers both the initial load and a refresh: end the refresh animation, then
            // build a fresh adapter around the returned list.
            if (event.page == 1) {
                srl_post_list.finishRefresh()
                topicPostAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_topic_post, event.multiFunctionList, rv_topic_post) {
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val headView: UserHeadView = holder.getView(R.id.uv_head)
                        val postContent: ExpandableTextView = holder.getView(R.id.etv_post_content)
                        val manageFunction: ImageView = holder.getView(R.id.iv_manage_function)
                        val umvTopicPost: UploadMediaView = holder.getView(R.id.umv_topic_post)
                        val shareGroup: LinearLayout = holder.getView(R.id.ll_share_group)
                        val groupName: TextView = holder.getView(R.id.tv_group_name)
                        val postShare: LinearLayout = holder.getView(R.id.ll_post_share)
                        val postLike: LinearLayout = holder.getView(R.id.ll_post_like)
                        val postLikeIcon: ImageView = holder.getView(R.id.iv_post_like)
                        // The manage entry is shown only for admins, and both branches set
                        // visibility.
                        if (isAdmin == true) {
                            manageFunction.visibility = View.VISIBLE
                        }else{
                            manageFunction.visibility = View.GONE
                        }
                        manageFunction.setOnClickListener {
                            // is_top equal to 1 becomes the pinned flag, and a missing top_title
                            // is passed as an empty string.
                            showManageDialog(item.is_top == 1, topicId, item.id,item.top_title ?: "",item.top_time)
                        }
                        var avatar: String? = ""
                        // hole_post rows never use the user's avatar (it stays empty) and fall
                        // back from the flower name to the no-name string. Other types take the
                        // avatar and show the nickname unless is_anonymous is 1. Both anonymous
                        // paths disable clicks on the head view.
                        if (item.type == "hole_post") {
                            headView.setNoClick()
                            if (item.user_flower_name.isNullOrEmpty()) {
                                showName = getString(R.string.common_no_name)
                            } else {
                                showName = item.user_flower_name
                            }
                        } else {
                            avatar = item.user?.avatar
                            if (item.is_anonymous == 1) {
                                headView.setNoClick()
                                showName = getString(R.string.common_no_name)
                            } else {
                                showName = item.user?.getNickName()
                            }
                        }
                        headView.setUserInfo(avatar, item.user?.gender, item.user?.user_id)
                        holder.setText(R.id.tv_post_user_name, showName)
                        // createtime is treated as seconds and scaled to milliseconds, e.g. 1000
                        // becomes 1000000, before formatting.
                        holder.setText(R.id.tv_publish_time, DateUtil.date(item.createtime * 1000).toDateStr())
                        if (item.content.isNullOrEmpty()) {
                            postContent.visibility = View.GONE
                        } else {
                            postContent.visibility = View.VISIBLE
                            var contentStr = item.content
                            if (!item.mood_text.isNullOrEmpty()) {
                                // Mood text is appended to the body in a bracketed tag form, and
                                // setNeedSelf is switched on only in that case.
                                contentStr = contentStr + "[#" + item.mood_text + "#]()"
                                postContent.setNeedSelf(true)
                            } else {
                                postContent.setNeedSelf(false)
                            }
                            postContent.setContent(contentStr)
                        }
                        // The media view is cleared and reconfigured on every bind because holders
                        // are reused. Images take priority over video when both are present.
                        umvTopicPost.isShowAdd(false)
                        umvTopicPost.setImageParam(105, 105)
                        umvTopicPost.clear()
                        if (!item.image.isNullOrEmpty()) {
                            umvTopicPost.visibility = View.VISIBLE
                            umvTopicPost.setImageList(item.image)
                        } else if (!item.video.isNullOrEmpty()) {
                            umvTopicPost.visibility = View.VISIBLE
                            umvTopicPost.addVideo(item.videoUrl, item.thumbUrl)
                        }else{
                            umvTopicPost.visibility = View.GONE
                        }
                        val hobby = item.hobby
                        if (hobby == null) {
                            shareGroup.visibility = View.GONE
                        } else {
                            // The group-join row appears only when the post carries a hobby, and
                            // its label embeds the hobby name.
                            shareGroup.visibility = View.VISIBLE
                            groupName.text = "戳我进" + hobby.name + "群吧 >>"
                        }
                        // The share, comment and like counters follow one rule: a positive count
                        // shows the number, otherwise a fixed text label.
                        if (item.share_num > 0) {
                            holder.setText(R.id.tv_post_share_num, item.share_num.toString())
                        } else {
                            holder.setText(R.id.tv_post_share_num, "转发")
                        }
                        if (item.comment_num > 0) {
                            holder.setText(R.id.tv_post_comment_num, item.comment_num.toString())
                        } else {
                            holder.setText(R.id.tv_post_comment_num, "评论")
                        }
                        if (item.like_num > 0) {
                            holder.setText(R.id.tv_post_like_num, item.like_num.toString())
                        } else {
                            holder.setText(R.id.tv_post_like_num, "点赞")
                        }
                        // Optimistic toggle: the icon state, the local like_num and a praise
                        // request (1 to like, 0 to unlike) change together without waiting for a
                        // reply. For example, 0 goes to 1 and shows "1"; a second tap returns it
                        // to 0 and shows the label.
                        postLike.setOnClickListener {
                            postLikeIcon.isSelected = !postLikeIcon.isSelected
                            if (postLikeIcon.isSelected) {
                                item.like_num++
                                presenter?.sendPraise(0, item.id, 1)
                            } else {
                                item.like_num--
                                presenter?.sendPraise(0, item.id, 0)
                            }
                            if (item.like_num > 0) {
                                holder.setText(R.id.tv_post_like_num, item.like_num.toString())
                            } else {
                                holder.setText(R.id.tv_post_like_num, "点赞")
                            }
                        }
                        // The icon state is taken from userPriseStatus on each bind, which the tap
                        // handler above does not change.
                        if (item.userPriseStatus == 1) {
                            postLikeIcon.isSelected = true
                        } else {
                            postLikeIcon.isSelected = false
                        }
                        // Registers both rows for the item-child click listener attached in
                        // loadTopicPostList.
                        holder.addOnClickListener(R.id.ll_share_group)
                        holder.addOnClickListener(R.id.ll_post_share)
                    }
                }
                // Shown in place of rows when the first page comes back empty.
                topicPostAdapter?.setEmtyView(R.layout.empty_data)
            } else {
                srl_post_list.finishLoadMore()
                // Later pages assume a non-null list. An empty one only shows a toast and returns
                // before the listeners and adapter are set again.
                if (event.multiFunctionList!!.isEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                topicPostAdapter?.addData(event.multiFunctionList)
            }
            // Attached after every accepted event, on whichever adapter is current, so a rebuilt
            // adapter gets its listeners too.
            topicPostAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val item: MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                when (view.id) {
                    R.id.ll_share_group -> {
                        val intent = Intent(activity, GroupConversationActivity::class.java)
                        intent.putExtra("HOBBY_CIRCLE_ID", item.hobby_circle_id)
                        intent.putExtra("GROUP_ID", item.hobby?.code)
                        startActivity(intent)
                    }
                    R.id.ll_post_share -> {
                        var coverUrl: String? = null
                        if (!item.image.isNullOrEmpty()) {
                            // The first image becomes the share cover; posts without images share
                            // with a null cover.
                            coverUrl = item.image!![0]
                        }
                        var detailType: String? = null
                        // Maps the list type to a detail type: square_post to topic_post and
                        // hole_post to tree_post. Any other type leaves it null.
                        when (item.type) {
                            "square_post" -> {
                                detailType = "topic_post"
                            }
                            "hole_post" -> {
                                detailType = "tree_post"
                            }
                        }
                        val shareFragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                        shareFragment.setShareWx(item.id, item.ShareInfo)
                        shareFragment.setShareDate(
                            detailType,
                            item.id,
                            item.title,
                            item.content,
                            coverUrl
                        )
                        shareFragment.show(childFragmentManager, "share")
                    }
                }
            }
            topicPostAdapter?.setOnItemClickListener { adapter, view, position ->
                val item: MultiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", item.id)
                intent.putExtra("COMMON_ITEM_TYPE", item.type)
                startActivity(intent)
            }
            // On load-more this reassigns the same adapter that was just appended to.
            rv_topic_post.adapter = topicPostAdapter
        }
    }

    @Subscribe
    fun changeTop(event: ChangePostTopSuccessEvent) {
        // A pin change for this topic reloads from page 1, so pinned ordering comes back from the
        // server.
        if (event.topicId == topicId) {
            page = 1
            queryPostList(index, topicTag)
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen. The pin entry opens the pin
     * screen for this topic and post and closes the dialog, adding the current title and time only
     * when the post is already pinned.
     */
    fun showManageDialog(isTop: Boolean, topicId: Int, postId: Int,topTitle:String,topTime:Int) {
        val dialog = Dialog(requireContext())
        val mLayoutInflater = LayoutInflater.from(context)
        val root = mLayoutInflater.inflate(R.layout.dialog_function_manage, null)
        val llReportPost: LinearLayout = root.findViewById(R.id.ll_report_post)
        val llTopPost: LinearLayout = root.findViewById(R.id.ll_top_post)
        val llRemovePost: LinearLayout = root.findViewById(R.id.ll_remove_post)
        val tvCancelManage: TextView = root.findViewById(R.id.tv_cancel_manage)

        llReportPost.setOnClickListener {

        }

        llTopPost.setOnClickListener {
            val intent = Intent(context, TopicPostTopActivity::class.java)
            intent.putExtra("TOPIC_ID", topicId)
            intent.putExtra("TOPIC_POST_ID", postId)
            if (isTop) {
                intent.putExtra("TOPIC_POST_TOP_TITLE", topTitle)
                intent.putExtra("TOPIC_POST_TOP_TIME",topTime)
            }
            startActivity(intent)
            dialog.dismiss()
        }

        llRemovePost.setOnClickListener {

        }

        tvCancelManage.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(root)
        val dialogWindow = dialog.window
        // A fully transparent window background, so only the inflated layout's own drawing shows.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)

        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The modified attributes are written back so that the gravity, width and height take
        // effect before show.
        dialogWindow?.attributes = lp
        dialog.show()
    }

    /**
     * A centred confirmation dialog using the delete_common style. Cancel dismisses it.
     */
    fun showDeleteDialog() {
        val dialog = Dialog(requireContext(), R.style.delete_common)
        val mLayoutInflater = LayoutInflater.from(context)
        val root = mLayoutInflater.inflate(R.layout.dialog_delete_story, null)
        val tvCancelDelete: TextView = root.findViewById(R.id.tv_delete_cancel)
        val tvConfirmDelete: TextView = root.findViewById(R.id.tv_delete_confirm)

        tvCancelDelete.setOnClickListener {
            dialog.dismiss()
        }

        tvConfirmDelete.setOnClickListener {

        }
        dialog.setContentView(root)

        val w = dialog.window
        w?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
    }

    companion object {
        /**
         * Writes five of the argument keys that init reads back, with the same names.
         */
        fun getInstance(
            index: Int,
            tag: String?,
            id: Int,
            name: String?,
            isAdmin: Boolean
        ): TopicPostFragment {
            val fragment = TopicPostFragment()
            val bundle = Bundle()
            bundle.putInt("TOPIC_INDEX", index)
            bundle.putString("TOPIC_TAG", tag)
            bundle.putInt("TOPIC_ID", id)
            bundle.putString("TOPIC_NAME", name)
            bundle.putBoolean("TOPIC_IS_ADMIN", isAdmin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
