/*
 * Shows one user's comments as a paged list with like toggles, inline images or video, and links
 * to the commented post. setup injects the presenter, init reads the tab name and user id, and
 * loadData asks for page 1 and wires pull-to-refresh and load-more. List pages, comment details
 * and deletions come back as EventBus events handled by the @Subscribe methods. A list-item click
 * requests the comment's details, which open or refresh a CommentDetailFragment dialog; a delete
 * from that dialog removes the row. Video rows auto-play the first fully visible player when
 * scrolling stops and on resume, and every playing one stops on pause.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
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
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomeCommentComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineHomeCommentModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.comment.CommonCommentView
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Implements the comment send and comment function listeners so the detail dialog, which receives
 * this fragment in initData, can route sends, praises and replies back through this class to the
 * presenter.
 */
class MineHomeCommentFragment : BaseFrag(), MineHomeContract.View, CommentSendView.OnCommentSendListener, CommonCommentView.OnCommentFunctionListener {

    @BindView(R.id.rv_comment_list)
    lateinit var rv_comment_list: RecyclerView

    @BindView(R.id.srl_comment_list)
    lateinit var srl_comment_list: SmartRefreshLayout

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Rebuilt whenever a page-1 result arrives, so a refresh replaces the whole list; later pages
     * are appended to it.
     */
    private var commentAdapter: BaseAdapter<MultiFunctionModel>? = null
    /**
     * One-based page index: reset to 1 on refresh, raised on load-more, and lowered again when a
     * later page comes back empty. For example, if page 3 is empty it falls back to 2, so the next
     * load-more asks for 3 again.
     */
    private var page = 1
    private val limit = 10
    private var tabName: String? = null

    private var userId: String? = null

    /**
     * Set from the clicked item's is_my flag before details are requested, then handed to the
     * CommentDetailFragment constructor.
     */
    var isMy = false

    companion object {
        /**
         * The two argument keys must match the ones init reads back; userId may be null and is
         * passed on to the presenter as is.
         */
        fun getInstance(name: String, userId: String?): MineHomeCommentFragment {
            val mineHomeCommentFm = MineHomeCommentFragment()
            val bundle = Bundle()
            bundle.putString("MINE_TAB_NAME", name)
            bundle.putString("USER_ID", userId)
            mineHomeCommentFm.arguments = bundle
            return mineHomeCommentFm
        }
    }

    private var currentCommentId: Int? = null

    /**
     * Reuses the dialog only while it is resumed, refreshing it in place; if none exists or the
     * old one is no longer resumed, a fresh dialog is built.
     */
    private fun showCommentPop(commentModel: CommentModel) {
        val dialogFragment = commentDetailFragment
        if (dialogFragment == null) {
            createCommentFragment(commentModel)
        } else {
            if (dialogFragment.isResumed) {
                dialogFragment.refreshData(commentModel)
            } else {
                createCommentFragment(commentModel)
            }
        }

    }

    var commentDetailFragment: CommentDetailFragment? = null
    /**
     * Each call replaces the stored dialog reference. A refresh from the dialog re-requests the
     * comment info; that answer returns through CommentInfoSuccessEvent to showCommentPop, which
     * finds the dialog resumed and refreshes it instead of opening a second one.
     */
    private fun createCommentFragment(commentModel: CommentModel) {
        commentDetailFragment = CommentDetailFragment(isMy, object : CommentDetailFragment.OnLoadDataListener {
            override fun loadData() {
                commentDetailFragment?.initData(commentModel, object : CommentDetailFragment.OnCommentRefreshListener {
                    override fun refreshComment() {
                        presenter?.getCommentInfo(commentModel.id)
                    }
                }, this@MineHomeCommentFragment, this@MineHomeCommentFragment)
            }

            override fun delete() {
                // The "mineComment" tag is what delComment checks, so deletions started by other
                // screens are ignored here.
                presenter?.delComment("mineComment", commentModel.id)
            }

            override fun shareComment(commentId: Int) {
            }
        })
        commentDetailFragment?.show(childFragmentManager, "comment")
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_home_comment
    }

    /**
     * Injection must run before any presenter call; until it does, every presenter?. call silently
     * does nothing.
     */
    override fun setup() {
        DaggerMineHomeCommentComponent.builder().mineHomeCommentModule(MineHomeCommentModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabName = arguments?.getString("MINE_TAB_NAME")
        userId = arguments?.getString("USER_ID")
    }

    /**
     * The first request uses the current page (1 on a new fragment); the refresh listener resets
     * page to 1 so the result takes the adapter-rebuilding branch.
     */
    override fun loadData() {
        presenter?.getUserComment(null, page, limit, userId)
        srl_comment_list.setOnRefreshListener {
            page = 1
            presenter?.getUserComment(null, page, limit, userId)
        }
        srl_comment_list.setOnLoadMoreListener {
            page++
            presenter?.getUserComment(null, page, limit, userId)
        }

        rv_comment_list.addItemDecoration(SpaceVItemDecoration(20))
        rv_comment_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }

            //播放第一个完整可见的视频，并停止其之前的视频
            fun autoPlayVideo(recyclerView: RecyclerView?) {
                if (recyclerView == null) return


                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val childView: View? = recyclerView.getChildAt(i)
                    if (childView != null) {
                        val gsyVideoPlayer = childView.findViewById<UploadMediaView>(R.id.umv_comment_image)
                        val rect = Rect()
                        gsyVideoPlayer?.getLocalVisibleRect(rect)
                        val height = gsyVideoPlayer?.height
                        if (rect.top == 0 && rect.bottom == height) {
                            gsyVideoPlayer?.startPlay(true)
                            return
                        } else {
                            gsyVideoPlayer?.stopPlay()
                        }
                    }
                }

            }
        })

    }

    @Subscribe
    fun loadData(event: UserCommentSuccessEvent) {
        // event.page decides the branch: page 1 builds a new adapter, any other page appends.
        if (event.page == 1) {
            srl_comment_list.finishRefresh()
            commentAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_user_comment, event.commentList, rv_comment_list) {
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    val headUserHeadView = holder.getView<UserHeadView>(R.id.uv_head)
                    val tvContent = holder.getView<ExpandableTextView>(R.id.etv_comment_content)
                    val llLike = holder.getView<LinearLayout>(R.id.ll_comment_like)
                    val ivLike = holder.getView<ImageView>(R.id.iv_comment_like)
                    val tvLikeNum = holder.getView<TextView>(R.id.tv_comment_like_num)
                    val mediaView = holder.getView<UploadMediaView>(R.id.umv_comment_image)
                    val llPostVlog = holder.getView<LinearLayout>(R.id.ll_post_vlog_content)
                    val ivPostCover = holder.getView<ImageView>(R.id.iv_post_vlog)


                    holder.setText(R.id.tv_comment_user_name, item.comment_user?.nickname)

                    // comment_time is in seconds; it is widened to Long before multiplying by 1000
                    // to get milliseconds, which keeps large timestamps from overflowing Int.
                    holder.setText(R.id.tv_publish_time, DateUtil.date(item.comment_time.toLong() * 1000).toDateStr())
                    tvLikeNum.text = item.comment_like_num.toString()

                    headUserHeadView.setUserInfo(item.comment_user?.avatar, item.comment_user?.gender, item.comment_user_id)

                    if (!item.comment_content.isNullOrEmpty()) {
                        tvContent.visibility = View.VISIBLE
                        var content = item.comment_content
                        // needSelf is reset on every bind because holders are recycled; it is set
                        // to true only when the mood tag is appended to the text.
                        tvContent.setNeedSelf(false)
                        if (!item.mood_text.isNullOrEmpty()) {
                            content += "[#" + item.mood_text + "#]()"
                            tvContent.setNeedSelf(true)
                        }
                        tvContent.setContent(content)
                    } else {
                        tvContent.visibility = View.GONE
                    }
                    // The media view is reset and cleared before filling because recycled rows
                    // keep earlier media; images win over video when both exist.
                    mediaView.isShowAdd(false)
                    mediaView.isShowDelete(false)
                    mediaView.setImageParam(90, 90)
                    mediaView.clear()
                    if (!item.comment_image.isNullOrEmpty()) {
                        mediaView.visibility = View.VISIBLE
                        mediaView.setImageList(item.comment_image)
                    } else {
                        if (!item.video.isNullOrEmpty()) {
                            mediaView.visibility = View.VISIBLE
                            mediaView.addVideo(item.videoUrl, item.thumbUrl)
                        } else {
                            mediaView.visibility = View.GONE
                        }
                    }

                    holder.setText(R.id.tv_post_vlog_content, item.content)
                    holder.setText(R.id.tv_comment_like_num, item.comment_like_num.toString())
                    if (item.firstImage.isNotEmpty()) {
                        ivPostCover.visibility = View.VISIBLE
                        GlideUtils.getInstance().loadCornerImageByUrl(ivPostCover, item.firstImage, R.mipmap.image_fail_icon, 20)
                    } else ivPostCover.visibility = View.GONE

                    // Opens the commented post by its id and type, which differ from the
                    // comment_id used for the detail dialog.
                    llPostVlog.setOnClickListener {
                        val intent = Intent(activity, CommonDetailActivity::class.java)
                        intent.putExtra("COMMON_ITEM_ID", item.id)
                        intent.putExtra("COMMON_ITEM_TYPE", item.type)
                        startActivity(intent)
                    }

                    // Toggles the like optimistically: the icon, userPriseStatus and count change
                    // locally before sendPraise with target type 0 is sent. When the count drops
                    // to 0 the label shows the placeholder text instead of "0", e.g. unliking at 1
                    // shows "点赞".
                    llLike.setOnClickListener {
                        ivLike.isSelected = !ivLike.isSelected
                        item.userPriseStatus = if (ivLike.isSelected) 1 else 0
                        if (ivLike.isSelected) {
                            item.comment_like_num += 1
                            presenter?.sendPraise(0, item.id, 1)
                        } else {
                            item.comment_like_num -= 1
                            presenter?.sendPraise(0, item.id, 0)
                        }
                        if (item.comment_like_num > 0) {
                            holder.setText(R.id.tv_comment_like_num, item.comment_like_num.toString())
                        } else {
                            holder.setText(R.id.tv_comment_like_num, "点赞")
                        }
                    }

                    // Restores the like icon from the model on every bind, since the view may
                    // still hold the state of a recycled row.
                    ivLike.isSelected = item.userPriseStatus == 1
                }

            }

        } else {

            // Later pages: an empty result rolls the page back and returns before the click
            // listener and adapter are reassigned. The !! throws if the list is null.
            srl_comment_list.finishLoadMore()
            if (event.commentList!!.isEmpty()) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            commentAdapter?.addData(event.commentList)
        }
        // The click listener and the RecyclerView adapter are set again after every successful
        // page, including appends.
        commentAdapter?.setOnItemClickListener { adapter, view, position ->
            val commentModel = adapter.getItem(position) as MultiFunctionModel
            isMy = commentModel?.is_my == 1
            presenter?.getCommentInfo(commentModel.comment_id)
            currentCommentId = commentModel.comment_id
        }
        rv_comment_list.adapter = commentAdapter
    }

    @Subscribe
    fun loadCommentInfo(event: CommentInfoSuccessEvent) {
        val commentModel = event.commentModel
        if (commentModel != null) {
            showCommentPop(commentModel)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    @Subscribe
    fun delComment(event: DelCommentSuccessEvent) {
        if (event.tag == "mineComment") {
            commentDetailFragment?.dismiss()
            val data = commentAdapter?.data
            if (data.isNullOrEmpty()) return
            val index = data.indexOfFirst { it.comment_id == event.itemId }
            if (index >= 0) {
                commentAdapter?.removeItem(index)
            }
        }
    }


    /**
     * itemType 0 posts a new comment, including images; 1 and 2 post text-only replies with reply
     * type 0 or 1; any other value is ignored.
     */
    override fun sendCommentText(itemType: Int, itemId: Int, content: String, imageList: List<String>) {
        Log.e("sendCommentText", "itemId:$itemId,content:$content")
        when (itemType) {
            0 -> {
                val sendCommentBean = SendCommentBean()
                sendCommentBean.item_type = itemType
                sendCommentBean.item_id = itemId
                sendCommentBean.content = content
                sendCommentBean.image = imageList
                presenter?.sendComment(sendCommentBean)
            }
            1 -> {
                presenter?.sendCommentReply(0, itemId, content)
            }
            2 -> {
                presenter?.sendCommentReply(1, itemId, content)
            }
        }
    }

    override fun selectImage(itemId: Int) {
    }

    override fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String) {

    }

    override fun focusChange(hasFocus: Boolean) {
    }


    override fun shareComment(itemId: Int, content: String?, image: String?) {
    }

    /**
     * Only shows the index as a toast; no more comments are loaded.
     */
    override fun showMoreComment(index: Int) {
        ToastUtils.shortToast(index.toString())
    }

    /**
     * Praise target types used here: 0 for list items, 1 for comments in the dialog, 2 for
     * replies.
     */
    override fun praiseComment(itemId: Int, isPraise: Int) {
        presenter?.sendPraise(1, itemId, isPraise)
    }

    override fun replyPraiseComment(itemId: Int, isPraise: Int) {
        presenter?.sendPraise(2, itemId, isPraise)
    }

    /**
     * Repeats the auto-play scan so a fully visible video resumes when the fragment returns.
     */
    override fun onResume() {
        super.onResume()
        val childCount = rv_comment_list.childCount
        for (i in 0 until childCount) {
            val childView: View? = rv_comment_list.getChildAt(i)
            if (childView != null) {
                val gsyVideoPlayer = childView.findViewById<UploadMediaView>(R.id.umv_comment_image)
                val rect = Rect()
                gsyVideoPlayer?.getLocalVisibleRect(rect)
                val height = gsyVideoPlayer?.height
                if (rect.top == 0 && rect.bottom == height) {
                    gsyVideoPlayer?.startPlay(true)
                    return
                } else {
                    gsyVideoPlayer?.stopPlay()
                }
            }
        }
    }

    /**
     * Unlike the resume scan, this does not stop early: every playing player on screen is stopped.
     */
    override fun onPause() {
        super.onPause()
        val childCount = rv_comment_list.childCount
        for (i in 0 until childCount) {
            val childView: View? = rv_comment_list.getChildAt(i)
            if (childView != null) {
                val gsyVideoPlayer = childView.findViewById<UploadMediaView>(R.id.umv_comment_image)
                if (gsyVideoPlayer != null && gsyVideoPlayer.isPlaying) {
                    gsyVideoPlayer.stopPlay()
                }
            }
        }
    }
}
