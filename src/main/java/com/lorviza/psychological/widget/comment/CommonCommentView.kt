/*
 * Shows a vertical list of comments and passes each user action on a comment to two listeners that
 * the host sets. setCommentList builds a new BaseAdapter and installs it on the RecyclerView. The
 * adapter's bind fills each row with the author, text, media, counts, like state and up to two
 * reply previews, and wires the row's click handlers. Handlers read the listener fields when
 * tapped, and isClick is read when a row is bound, so the host should set both before rows appear.
 * While registered with the default EventBus, the view removes a comment when a
 * DelCommentSuccessEvent tagged "detailComment" names its id.
 */
package com.lorviza.psychological.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.tvspan.tvsegment.SegmentTextView
import com.lorviza.psychological.widget.upload.UploadMediaView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CommonCommentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Found in the inflated layout and given a LinearLayoutManager, so comments stack vertically.
     */
    private var rv_comment_list: RecyclerView? = null
    /**
     * Holds the list from the latest setCommentList call; delComment searches the adapter's data
     * instead.
     */
    private var commentList: MutableList<CommentModel>? = null
    private var commentAdapter: BaseAdapter<CommentModel>? = null
    /**
     * Receives type 1, the comment id and the author nickname (empty when null) when a comment's
     * text or reply button is tapped; while null, those taps do nothing.
     */
    var commentSendListener: CommentSendView.OnCommentSendListener? = null
    var listener: OnCommentFunctionListener? = null
    /**
     * Read inside bind, so a change affects only rows bound afterwards.
     */
    var isClick = true

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Registering here and again in onAttachedToWindow is guarded by isRegistered there,
        // because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this)
        // Inflated with a null parent, so the root's layout_ attributes are ignored and addView
        // gives it default RelativeLayout params.
        val inflate = LayoutInflater.from(context).inflate(R.layout.widget_common_comment, null)
        rv_comment_list = inflate.findViewById(R.id.rv_comment_list)
        rv_comment_list?.layoutManager = LinearLayoutManager(context)
        addView(inflate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, delete events are missed until the view is attached again and
        // re-registers.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call replaces the adapter, so every row is bound again with the current listeners and
     * isClick.
     */
    fun setCommentList(commentList: MutableList<CommentModel>?) {
        this.commentList = commentList
        commentAdapter = object : BaseAdapter<CommentModel>(R.layout.item_comment, commentList, rv_comment_list) {
            override fun bind(holder: ViewHolder, item: CommentModel) {
                val uv_head = holder.getView(R.id.uv_head) as UserHeadView
                val tv_comment_name = holder.getView(R.id.tv_comment_name) as TextView
                val etv_comment_content = holder.getView(R.id.etv_comment_content) as ExpandableTextView
                val umv_comment_image = holder.getView(R.id.umv_comment_image) as UploadMediaView
                val tv_comment_time = holder.getView(R.id.tv_comment_time) as TextView
                val tv_comment_share_num = holder.getView(R.id.tv_comment_share_num) as TextView
                val ll_comment_share = holder.getView(R.id.ll_comment_share) as LinearLayout
                val ll_comment_reply = holder.getView(R.id.ll_comment_reply) as LinearLayout
                val ll_comment_like = holder.getView(R.id.ll_comment_like) as LinearLayout
                val tv_comment_num = holder.getView(R.id.tv_comment_num) as TextView
                val iv_comment_like = holder.getView(R.id.iv_comment_like) as ImageView
                val tv_comment_like_num = holder.getView(R.id.tv_comment_like_num) as TextView
                val ll_comment_reply_item = holder.getView(R.id.ll_comment_reply_item) as LinearLayout
                val stv_reply_01 = holder.getView(R.id.stv_reply_01) as SegmentTextView
                val stv_reply_02 = holder.getView(R.id.stv_reply_02) as SegmentTextView
                val tv_more_reply = holder.getView(R.id.tv_more_reply) as TextView

                uv_head.setUserInfo(item.user?.avatar, item.user?.gender,item.user?.user_id)
                // With setHeadClick(false) the avatar is made non-clickable; bind does nothing to
                // the avatar's clickability when isClick is true.
                if (!isClick){
                    uv_head.setNoClick()
                }

                tv_comment_name.text = item.user?.nickname
                if (item.content.isNullOrEmpty()) {
                    etv_comment_content.visibility = View.GONE
                } else {
                    etv_comment_content.visibility = View.VISIBLE
                    etv_comment_content.setContent(item.content)
                }
                // createtime is scaled by 1000 before formatting, so 1600000000 becomes
                // 1600000000000; a null createtime leaves the text null.
                tv_comment_time.text = item.createtime?.let { DateUtils.getTimeInterval(it * 1000) }
                tv_comment_share_num.text = item.share_num.toString()
                tv_comment_num.text = item.reply_num.toString()
                tv_comment_like_num.text = item.like_num.toString()

                // Rows are recycled, so the media view is reset to 90 by 90 with no add button,
                // and clear drops the previous comment's media before new media is added.
                umv_comment_image.isShowAdd(false)
                umv_comment_image.setImageParam(90, 90)
                umv_comment_image.clear()

                // Images win over video: a video is added only when the image list is null or
                // empty, and the view is hidden when neither exists.
                if (!item.getImageList().isNullOrEmpty()) {
                    umv_comment_image.visibility = View.VISIBLE
                    umv_comment_image.setImageList(item.getImageList())
                } else if (!item.video.isNullOrEmpty()) {
                    umv_comment_image.visibility = View.VISIBLE
                    umv_comment_image.addVideo(item.videoUrl, item.thumbUrl)
                    umv_comment_image.isMute(false)
                } else {
                    umv_comment_image.visibility = View.GONE
                }

                // Only status 1 shows the like as selected; both branches set the state so a
                // recycled row never keeps the previous comment's icon.
                if (item.userPriseStatus == 1) {
                    iv_comment_like.isSelected = true
                } else {
                    iv_comment_like.isSelected = false
                }

                ll_comment_share.setOnClickListener {
                    // Sharing sends the first entry of image, or an empty string when image is
                    // null or empty.
                    if (!item.image.isNullOrEmpty()) {
                        listener?.shareComment(item.id, item.content, item.image!![0])

                    } else {
                        listener?.shareComment(item.id, item.content, "")
                    }
                }

                // The text and the reply button make the same call, so either starts a reply to
                // this comment.
                etv_comment_content.setOnClickListener {
                    commentSendListener?.setCommentItemInfo(1, item.id, item.user?.nickname ?: "")
                }

                ll_comment_reply.setOnClickListener {
                    commentSendListener?.setCommentItemInfo(1, item.id, item.user?.nickname ?: "")
                }

                ll_comment_like.setOnClickListener {

                    // A logged-out user gets a LoginEvent post and no change to the icon or count.
                    if (AccountHelper.isLogin()) {

                        // The icon flips first and the count follows its new state: like_num 5,
                        // unselected, tap gives selected, 6 and praiseComment(id, 1); a second tap
                        // gives 5 and praiseComment(id, 0). The count is stored on the item, so a
                        // later rebind shows it.
                        iv_comment_like.isSelected = !iv_comment_like.isSelected
                        if (iv_comment_like.isSelected) {
                            item.like_num = item.like_num + 1
                            listener?.praiseComment(item.id, 1)
                        } else {
                            item.like_num = item.like_num - 1
                            listener?.praiseComment(item.id, 0)
                        }
                        tv_comment_like_num.text = item.like_num.toString()

                    } else {
                        EventBus.getDefault().post(LoginEvent())
                    }
                }

                // Reply count picks the layout: 1 shows one preview, 2 shows two, and 3 or more
                // shows the first two plus the "more" label.
                when (item.replyList?.size) {
                    // Without a reply list the reply area is hidden
                    null, 0 -> {
                        ll_comment_reply_item.visibility = View.GONE
                    }
                    1 -> {
                        ll_comment_reply_item.visibility = View.VISIBLE
                        stv_reply_01.visibility = View.VISIBLE
                        stv_reply_02.visibility = View.GONE
                        tv_more_reply.visibility = View.GONE
                        // The full line is nickname, a full-width colon and content, and the
                        // nickname-plus-colon prefix is passed with color_777777; a null nickname
                        // or content is concatenated as the text "null".
                        stv_reply_01.setSpecifiedTextsColor(
                                item.replyList?.get(0)?.user?.nickname + "：" + item.replyList?.get(0)?.content,
                                item.replyList?.get(0)?.user?.nickname + "：",
                                resources.getColor(R.color.color_777777)
                        )
                    }
                    2 -> {
                        ll_comment_reply_item.visibility = View.VISIBLE
                        stv_reply_01.visibility = View.VISIBLE
                        stv_reply_02.visibility = View.VISIBLE
                        tv_more_reply.visibility = View.GONE
                        stv_reply_01.setSpecifiedTextsColor(
                                item.replyList?.get(0)?.user?.nickname + "：" + item.replyList?.get(0)?.content,
                                item.replyList?.get(0)?.user?.nickname + "：",
                                resources.getColor(R.color.color_777777)
                        )
                        stv_reply_02.setSpecifiedTextsColor(
                                item.replyList?.get(1)?.user?.nickname + "：" + item.replyList?.get(1)?.content,
                                item.replyList?.get(1)?.user?.nickname + "：",
                                resources.getColor(R.color.color_777777)
                        )
                    }
                    else -> {
                        // Replies beyond the second are not previewed; tv_more_reply signals that
                        // more exist.
                        ll_comment_reply_item.visibility = View.VISIBLE
                        stv_reply_01.visibility = View.VISIBLE
                        stv_reply_02.visibility = View.VISIBLE
                        tv_more_reply.visibility = View.VISIBLE
                        stv_reply_01.setSpecifiedTextsColor(
                                item.replyList?.get(0)?.user?.nickname + "：" + item.replyList?.get(0)?.content,
                                item.replyList?.get(0)?.user?.nickname + "：",
                                resources.getColor(R.color.color_777777)
                        )
                        stv_reply_02.setSpecifiedTextsColor(
                                item.replyList?.get(1)?.user?.nickname + "：" + item.replyList?.get(1)?.content,
                                item.replyList?.get(1)?.user?.nickname + "：",
                                resources.getColor(R.color.color_777777)
                        )
                    }
                }

                // Tapping the reply area asks the host to show all replies for this comment, as a
                // tap on the row does.
                ll_comment_reply_item.setOnClickListener {
                    listener?.showMoreComment(item.id)
                }
            }
        }

        // Shown by the adapter in place of rows when the list is empty.
        commentAdapter?.setEmtyView(R.layout.empty_data)
        commentAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentModel
            listener?.showMoreComment(item.id)
        }

        rv_comment_list?.adapter = commentAdapter

    }

    @Subscribe
    fun delComment(event: DelCommentSuccessEvent) {
        // Events with any other tag are ignored.
        if (event.tag == "detailComment") {
            commentAdapter?.data?.run {
                if (isNotEmpty()) {
                    // indexOfFirst gives -1 when no id matches, and with duplicate ids only the
                    // first match is removed.
                    val index = indexOfFirst { commentModel -> commentModel.id == event.itemId }
                    if (index >= 0) {
                        commentAdapter?.removeItem(index)
                    }

                }
            }
        }
    }

    /**
     * Takes effect on rows bound after the call, such as after setCommentList or when rows are
     * recycled.
     */
    fun setHeadClick(isClick:Boolean){
        this.isClick = isClick
    }

    fun setOnCommentSendListener(listener: CommentSendView.OnCommentSendListener) {
        commentSendListener = listener
    }

    fun setOnCommentFunctionListener(listener: OnCommentFunctionListener) {
        this.listener = listener
    }

    /**
     * Implemented by the host; showMoreComment and shareComment get the comment id, and
     * praiseComment gets 1 for a new like and 0 for a removed one.
     */
    interface OnCommentFunctionListener {
        fun showMoreComment(id: Int)
        fun praiseComment(itemId: Int, isPraise: Int)
        fun replyPraiseComment(itemId: Int, isPraise: Int)
        fun shareComment(itemId: Int, content: String?, image: String?)
    }
}
