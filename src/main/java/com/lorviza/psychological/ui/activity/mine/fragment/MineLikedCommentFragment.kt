/*
 * Shows a paged list of comments the user has liked, with likes, a detail dialog and deletion.
 * Every request goes through the injected presenter, and every result comes back as an EventBus
 * event, not as a return value. A page-1 result builds a new adapter, and later pages append to
 * it. Tapping a row asks for that comment's details, and the reply opens or refreshes a
 * CommentDetailFragment. That dialog routes sends and likes back through this fragment's listener
 * methods, and a delete tagged "mineLikeComment" removes the matching rows. The shared state is
 * the page counter, the isMy flag and the dialog reference.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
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
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLikedCommentComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserPraiseCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLikedCommentModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.comment.CommonCommentView
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineLikedCommentFragment : BaseFrag(), MineHomeContract.View,
    CommentSendView.OnCommentSendListener, CommonCommentView.OnCommentFunctionListener {

    companion object {
        /**
         * Puts the index and name under the keys that init reads back, where a missing index
         * becomes -1.
         */
        fun getInstance(index: Int, name: String): MineLikedCommentFragment {
            val fragment = MineLikedCommentFragment()
            val bundle = Bundle()
            bundle.putInt("MINE_TAB_INDEX", index)
            bundle.putString("MINE_TAB_NAME", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.rv_mine_liked_comment)
    lateinit var rv_mine_liked_comment: RecyclerView

    @BindView(R.id.srl_mine_liked_comment)
    lateinit var srl_mine_liked_comment: SmartRefreshLayout

    /**
     * Stays null until setup injects it, and every use goes through ?. so calls made before
     * injection do nothing.
     */
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Set from the tapped row's is_my before the detail request, then read when the dialog is
     * created, so it always reflects the last tapped row.
     */
    var isMy = false

    /**
     * Page numbers start at 1. Load-more increments the page before requesting, and an empty reply
     * decrements it again. Example: pages 1 and 2 are shown, load-more sets 3, the reply is empty,
     * so page returns to 2.
     */
    private var page: Int = 1
    private val limit: Int = 10

    private var commentAdapter: BaseAdapter<MultiFunctionModel>? = null

    private var tabIndex: Int? = null
    private var tabName: String? = null

    /**
     * Kept so a later detail reply can refresh a dialog that is already showing instead of
     * stacking a new one.
     */
    private var commentDetailFragment: CommentDetailFragment? = null
    private var currentCommentId: Int? = null

    override fun layoutId(): Int {
        return R.layout.fragment_mine_liked_comment
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setup() {
        DaggerMineLikedCommentComponent.builder()
            .mineLikedCommentModule(MineLikedCommentModule(this))
            .build()
            .inject(this)

        // Must follow inject, or the presenter would receive a null biz.
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)
        tabName = arguments?.getString("MINE_TAB_NAME")
        // Added here once, because each addItemDecoration call adds another decoration that would
        // multiply the spacing.
        rv_mine_liked_comment.addItemDecoration(SpaceVItemDecoration(20))
    }

    override fun loadData() {
        // Page 1 is requested before the refresh and load-more listeners are attached. Its reply
        // arrives in the UserPraiseCommentSuccessEvent handler.
        presenter?.getUserPraiseComment(page, limit)

        srl_mine_liked_comment.setOnRefreshListener {
            // Resetting to 1 makes the reply take the page-1 branch, which replaces the whole
            // list.
            page = 1
            presenter?.getUserPraiseComment(page, limit)
        }

        srl_mine_liked_comment.setOnLoadMoreListener {
            page++
            presenter?.getUserPraiseComment(page, limit)
        }
    }

    @Subscribe
    fun loadData(event: UserPraiseCommentSuccessEvent) {
        // The branch follows the page carried by the event, not this fragment's page field.
        if (event.page == 1) {
            srl_mine_liked_comment.finishRefresh()
            var commentList = event.commentList
            // A new adapter for each page-1 result drops the rows loaded before, so a refresh
            // replaces the list.
            commentAdapter = object :
                BaseAdapter<MultiFunctionModel>(R.layout.item_user_comment, commentList,
                    rv_mine_liked_comment
                ) {
                // Runs for every bound row, including recycled views. Each branch therefore sets
                // visibility both ways, so a row never keeps the previous item's content.
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    var uv_head = holder.getView(R.id.uv_head) as UserHeadView
                    var etv_comment_content = holder.getView(R.id.etv_comment_content) as ExpandableTextView
                    var ll_comment_like = holder.getView(R.id.ll_comment_like) as LinearLayout
                    var iv_comment_like = holder.getView(R.id.iv_comment_like) as ImageView
                    var tv_comment_like_num = holder.getView(R.id.tv_comment_like_num) as TextView
                    var umv_comment_image = holder.getView(R.id.umv_comment_image) as UploadMediaView
                    var ll_post_vlog_content = holder.getView(R.id.ll_post_vlog_content) as LinearLayout
                    var iv_post_vlog = holder.getView(R.id.iv_post_vlog) as ImageView

                    holder.setText(R.id.tv_comment_user_name, item.comment_user?.getNickName())
                    // comment_time is scaled by 1000 before formatting, so a value of 5 becomes
                    // 5000.
                    holder.setText(R.id.tv_publish_time, DateUtils.getTimeInterval(item.comment_time * 1000))
                    tv_comment_like_num.text = item.comment_like_num.toString()
                    uv_head.setUserInfo(item.comment_user?.avatar, item.comment_user?.gender, item.comment_user?.user_id)

                    if (!item.comment_content.isNullOrEmpty()) {
                        etv_comment_content.visibility = View.VISIBLE
                        var content = item.comment_content

                        // Append the mood as a topic tag
                        etv_comment_content.setNeedSelf(false)
                        if (!item.mood_text.isNullOrEmpty()) {
                            // With mood_text "calm", the content gains "[#calm#]()" at its end.
                            content += "[#${item.mood_text}#]()"
                            etv_comment_content.setNeedSelf(true)
                        }

                        etv_comment_content.setContent(content)
                    } else {
                        etv_comment_content.visibility = View.GONE
                    }

                    // Sets the media view to display only, at 90 by 90, and clears it before
                    // refilling.
                    umv_comment_image.isShowAdd(false)
                    umv_comment_image.isShowDelete(false)
                    umv_comment_image.setImageParam(90, 90)
                    umv_comment_image.clear()
                    // Images win over video; the video is added only when the image list is empty.
                    if (!item.comment_image.isNullOrEmpty()) {
                        umv_comment_image.visibility = View.VISIBLE
                        umv_comment_image.imageList = item.comment_image
                    } else if (!item.video.isNullOrEmpty()) {
                        umv_comment_image.visibility = View.VISIBLE
                        umv_comment_image.addVideo(item.videoUrl,item.thumbUrl)
                    } else {
                        umv_comment_image.visibility = View.GONE
                    }

                    holder.setText(R.id.tv_comment_like_num, item.comment_like_num.toString())

                    // Opens the post detail using the item's id and type as extras.
                    ll_post_vlog_content.setOnClickListener {
                        startActivity(
                            Intent(
                                activity,
                                CommonDetailActivity::class.java
                            ).putExtra("COMMON_ITEM_ID", item.id)
                                .putExtra("COMMON_ITEM_TYPE", item.type)
                        )
                    }

                    if (item.firstImage.isNotEmpty()) {
                        iv_post_vlog.visibility = View.VISIBLE
                        GlideUtils.getInstance().loadCornerImageByUrl(iv_post_vlog, item.firstImage,
                            R.mipmap.image_fail_icon, 20)
                    } else {
                        iv_post_vlog.visibility = View.GONE
                    }

                    holder.setText(R.id.tv_post_vlog_content, item.content)

                    // Updates the selection, userPriseStatus and count locally before calling
                    // sendPraise, so the row changes without waiting for a reply. A count of 0 or
                    // less shows the fixed label text instead of a number. Example: count 1 and
                    // liked, tap, the count becomes 0 and the label appears.
                    ll_comment_like.setOnClickListener {
                        iv_comment_like.isSelected = !iv_comment_like.isSelected
                        item.userPriseStatus = if (iv_comment_like.isSelected) 1 else 0
                        if (iv_comment_like.isSelected) {
                            item.comment_like_num++
                            presenter?.sendPraise(0, item.id, 1)
                        } else {
                            item.comment_like_num--
                            presenter?.sendPraise(0, item.id, 0)
                        }

                        if (item.comment_like_num > 0) {
                            holder.setText(R.id.tv_comment_like_num, item.comment_like_num.toString())
                        } else {
                            holder.setText(R.id.tv_comment_like_num, "点赞")
                        }
                    }

                    // The state is restored from the item on every bind, and it survives recycling
                    // because the click handler wrote userPriseStatus into the item.
                    iv_comment_like.isSelected = item.userPriseStatus == 1
                }
            }
        } else {
            srl_mine_liked_comment.finishLoadMore()
            var commentList = event.commentList
            // On an empty page, undoes the increment, shows a toast and returns before the
            // listener and adapter lines, so the list is left as it is.
            if (commentList!!.isEmpty()) {
                page--
                ToastUtils.shortToast("没有更多数据")
                return
            }
            commentAdapter?.addData(event.commentList)
        }

        // Runs after both branches, so appending a page also reassigns the click listener and
        // adapter.
        commentAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as MultiFunctionModel
            // Set before the request, so the value is ready when the reply creates the dialog.
            isMy = model.is_my == 1
            presenter?.getCommentInfo(model.comment_id)
            currentCommentId = model.comment_id
        }

        rv_mine_liked_comment.adapter = commentAdapter
    }

    @Subscribe
    fun loadCommentInfo(event: CommentInfoSuccessEvent) {
        val commentModel = event.commentModel
        // A null model is ignored, so no dialog opens.
        commentModel?.let {
            showCommentPop(it)
        }
    }

    private fun showCommentPop(commentModel: CommentModel) {
        // The old instance is reused only while resumed; a dismissed or not-yet-resumed one is
        // replaced by a new dialog.
        if (commentDetailFragment == null) {
            createCommentFragment(commentModel)
        } else {
            if (commentDetailFragment!!.isResumed) {
                commentDetailFragment!!.refreshData(commentModel)
            } else {
                createCommentFragment(commentModel)
            }
        }
    }

    private fun createCommentFragment(commentModel: CommentModel) {
        // The dialog calls loadData, which passes it the model and this fragment as both send and
        // function listener. refreshComment asks for commentModel.id again, and that reply
        // refreshes the dialog through loadCommentInfo while it is resumed.
        commentDetailFragment = CommentDetailFragment(
            isMy,
            object : CommentDetailFragment.OnLoadDataListener {
                override fun loadData() {
                    commentDetailFragment?.initData(commentModel, object : CommentDetailFragment.OnCommentRefreshListener {
                        override fun refreshComment() {
                            presenter?.getCommentInfo(commentModel.id)
                        }
                    }, this@MineLikedCommentFragment, this@MineLikedCommentFragment)
                }

                override fun shareComment(commentId: Int) {
                }

                override fun delete() {
                    // The tag lets delComment ignore deletion events meant for other screens.
                    presenter?.delComment("mineLikeComment", commentModel.id)
                }
            })
        commentDetailFragment!!.show(childFragmentManager, "comment")
    }

    @Subscribe
    fun delComment(event: DelCommentSuccessEvent) {
        // Deletion events without this tag are ignored here.
        if (event.tag == "mineLikeComment") {
            commentDetailFragment?.dismiss()
            // Walks the rows from last to first, so removing a row does not shift the rows still
            // to visit, and every row with a matching comment_id goes. Example: with matches at 1
            // and 3, row 3 is removed, then row 1.
            commentAdapter?.data?.indices?.reversed()?.forEach { i ->
                if (commentAdapter?.data?.get(i)?.comment_id == event.itemId) {
                    commentAdapter?.removeItem(i)
                }
            }
        }
    }

    override fun focusChange(hasFocus: Boolean) {
    }

    override fun sendCommentText(itemType: Int, itemId: Int, content: String, imageList: List<String>) {
        // Type 0 sends a new comment with its images. Types 1 and 2 send text-only replies,
        // passing 0 or 1 as the first argument. Any other type sends nothing.
        when (itemType) {
            0 -> {
                val sendCommentBean =
                    SendCommentBean().apply {
                        this.item_type = itemType
                        this.item_id = itemId
                        this.content = content
                        image = imageList
                    }
                this@MineLikedCommentFragment.presenter?.sendComment(sendCommentBean)
            }

            1 -> {
                this@MineLikedCommentFragment.presenter?.sendCommentReply(0, itemId, content)
            }

            2 -> {
                this@MineLikedCommentFragment.presenter?.sendCommentReply(1, itemId, content)
            }
        }
    }

    override fun selectImage(itemId: Int) {
    }

    override fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String) {
    }

    /**
     * Passes praise kind 1 with the given state, while list-row likes use kind 0.
     */
    override fun praiseComment(itemId: Int, isPraise: Int) {
        this.presenter?.sendPraise(1, itemId, isPraise)
    }

    override fun replyPraiseComment(itemId: Int, isPraise: Int) {
        // Passes praise kind 2 for the same call shape.
        this.presenter?.sendPraise(2, itemId, isPraise)
    }

    override fun shareComment(itemId: Int, content: String?, image: String?) {
    }

    override fun showMoreComment(index: Int) {
        // Only shows the index as a toast and loads nothing.
        ToastUtils.shortToast(index.toString())
    }

}
