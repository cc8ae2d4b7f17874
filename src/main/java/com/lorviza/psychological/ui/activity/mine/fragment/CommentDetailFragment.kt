/*
 * Shows one comment and its replies in a full-width bottom dialog 700dp tall, with a send bar for
 * new replies. onCreateView inflates and binds the widgets. onViewCreated then registers with
 * EventBus and calls the host's OnLoadDataListener.loadData. The host fills the sheet through
 * initData, which stores the listeners and renders the comment, and later through refreshData,
 * which renders again and scrolls to the last reply. Like taps update counters and selection state
 * at once and report to the host listeners. A SendCommentReplySuccessEvent asks the refresh
 * listener to reload, and the more button offers delete or report depending on who the user is.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ScreenUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.ReplyModel
import com.lorviza.psychological.ui.activity.mine.ReportActivity
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.comment.CommonCommentView
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The host supplies loadListener for loading, sharing and deleting. It is kept for the dialog's
 * life, and every share, delete and load request goes through it.
 */
class CommentDetailFragment(
    var isCreator: Boolean? = false,
    private val loadListener: OnLoadDataListener
) : DialogFragment() {

    private lateinit var iv_close_pop: ImageView
    private lateinit var uv_head: UserHeadView
    private lateinit var tv_user_name: TextView
    private lateinit var tv_publish_time: TextView
    private lateinit var tv_comment_content: TextView
    private lateinit var umv_comment_media: UploadMediaView
    private lateinit var ll_comment_share: LinearLayout
    private lateinit var tv_comment_share_num: TextView
    private lateinit var ll_comment_num: LinearLayout
    private lateinit var tv_comment_num: TextView
    private lateinit var ll_like_num: LinearLayout
    private lateinit var iv_comment_like: ImageView
    private lateinit var tv_like_num: TextView
    private lateinit var rv_reply_list: RecyclerView
    private lateinit var csv_send_comment: CommentSendView
    private lateinit var iv_comment_more: ImageView

    /**
     * Passed as the reply target name when a comment is rendered. Nothing in this class assigns it
     * beyond its initial value.
     */
    private var commentName = ""
    /**
     * Stored only by initData. refreshData renders its argument without updating this field.
     */
    private var commentModel: CommentModel? = null
    /**
     * The click handlers read these listener fields at the moment of each call, so replacing a
     * field takes effect for views that are already bound.
     */
    private var commentSendListener: CommentSendView.OnCommentSendListener? = null
    private var commentFunctionListener: CommonCommentView.OnCommentFunctionListener? =
        null
    private var commentRefreshListener: OnCommentRefreshListener? = null
    /**
     * Read while rendering, so setHeadClick must run before initData or refreshData to disable
     * avatar clicks.
     */
    private var isClick: Boolean = true

    /**
     * Used only when the system re-creates the dialog, e.g. after a rotation. Such a copy has no
     * host to load from, so onCreate closes it.
     */
    constructor() : this(false, object : OnLoadDataListener {
        override fun loadData() {}
        override fun shareComment(id: Int) {}
        override fun delete() {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载布局文件
        val view = inflater.inflate(R.layout.popup_comment_reply_list, container, false)
        // 初始化组件
        initView(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initWindow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_PAN shifts the window so the focused send bar stays above the keyboard, instead
        // of resizing the fixed-height sheet.
        createdDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return createdDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration here is paired with unregistration in onDestroyView. EventBus throws if the
        // same subscriber registers twice, so the two must stay balanced.
        super.onViewCreated(view, savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)

        // Runs after initView, so the lateinit widgets are bound before any initData or
        // refreshData call that this load triggers.
        loadListener.loadData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // 初始化弹窗配置
    private fun initWindow() {
        val window = dialog?.window
        window?.run {
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            // The sheet is anchored at the bottom with a fixed height of 700dp converted to
            // pixels. It runs from onActivityCreated, when the dialog window already exists.
            attributes?.height = ScreenUtils.dp2px(activity, 700f)
            attributes?.gravity = Gravity.BOTTOM
        }
    }

    // 初始化组件
    private fun initView(view: View) {
        // Logs the current time when the widgets are bound; initData logs the same way, so the two
        // lines show the gap between them.
        Log.e("initView", "initView --> ${DateUtils.getTimeInterval(Date())}")
        iv_close_pop = view.findViewById(R.id.iv_close_pop)
        iv_comment_more = view.findViewById(R.id.iv_comment_more)

        iv_close_pop.setOnClickListener {
            dismiss()
        }

        uv_head = view.findViewById(R.id.uv_head)
        tv_user_name = view.findViewById(R.id.tv_user_name)
        tv_publish_time = view.findViewById(R.id.tv_publish_time)
        tv_comment_content = view.findViewById(R.id.tv_comment_content)
        umv_comment_media = view.findViewById(R.id.umv_comment_media)
        ll_comment_share = view.findViewById(R.id.ll_comment_share)
        tv_comment_share_num = view.findViewById(R.id.tv_comment_share_num)
        ll_comment_num = view.findViewById(R.id.ll_comment_num)
        tv_comment_num = view.findViewById(R.id.tv_comment_num)
        ll_like_num = view.findViewById(R.id.ll_like_num)
        iv_comment_like = view.findViewById(R.id.iv_comment_like)
        tv_like_num = view.findViewById(R.id.tv_like_num)
        rv_reply_list = view.findViewById(R.id.rv_reply_list)
        // The reply list needs a layout manager before an adapter is attached in loadModelDetail;
        // this one stacks replies vertically.
        val layoutManager = LinearLayoutManager(context)
        rv_reply_list.layoutManager = layoutManager

        csv_send_comment = view.findViewById(R.id.csv_send_comment)
        // 隐藏选择图片
        csv_send_comment.hideSelectImage()
    }

    // 加载数据到组件
    private fun loadModelDetail(comment: CommentModel?, isBottom: Boolean) {
        // A null comment leaves whatever was rendered before unchanged.
        comment?.let {
            uv_head.setUserInfo(
                it.user?.avatar,
                it.user?.gender,
                it.user?.user_id
            )
            if (!isClick) {
                uv_head.setNoClick()
            }
            // Owners and, when isCreator is true, creators get the delete option; everyone else
            // gets report. NoDoubleClickListener filters rapid repeat taps.
            iv_comment_more.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if (it.user_id == AccountHelper.getUserId()) {
                        showEditPop(true, comment.id)
                    } else if (isCreator == true) {
                        showEditPop(true, comment.id)
                    } else {
                        showEditPop(false, comment.id)
                    }
                }
            })

            tv_user_name.text = it.user?.getNickName()
            // The default send target is type 1 with the comment's id, so new text replies to the
            // comment itself. Reply rows switch it to type 2.
            csv_send_comment.setCommentItemInfo(1, it.id, commentName)

            // createtime is required here because !! throws on null. The value is multiplied by
            // 1000 before formatting, e.g. 1700 becomes 1700000.
            tv_publish_time.text = DateUtils.getTimeInterval(it.createtime!! * 1000)

            if (!it.content.isNullOrEmpty()) {
                tv_comment_content.visibility = View.VISIBLE
                tv_comment_content.text = it.content
            } else {
                tv_comment_content.visibility = View.GONE
            }

            // The media view is cleared and set read-only first, so a refresh does not stack old
            // media onto new.
            umv_comment_media.isShowAdd(false)
            umv_comment_media.isShowDelete(false)
            umv_comment_media.setImageParam(90, 90)
            umv_comment_media.clear()
            // Images take precedence. A video is shown only when the image list is null or empty,
            // and the media view is hidden when neither exists.
            if (!it.getImageList().isNullOrEmpty()) {
                umv_comment_media.visibility = View.VISIBLE
                it.getImageList()?.get(0)
                umv_comment_media.setImageList(it.getImageList())
            } else {
                if (!it.video.isNullOrEmpty()) {
                    umv_comment_media.visibility = View.VISIBLE
                    umv_comment_media.addVideo(it.videoUrl, it.thumbUrl)
                } else {
                    umv_comment_media.visibility = View.GONE
                }
            }

            tv_comment_share_num.text = it.share_num.toString()
            // The count is the size of the loaded reply list, not a separate counter; a null list
            // shows 0.
            tv_comment_num.text = (it.replyList?.size ?: 0).toString()
            tv_like_num.text = it.like_num.toString()
            if (it.userPriseStatus == 1) {
                iv_comment_like.isSelected = true
            }


            ll_comment_share.setOnClickListener {
                loadListener.shareComment(comment.id)
            }

            ll_comment_num.setOnClickListener {
                csv_send_comment.setCommentItemInfo(1, comment.id, comment.user?.nickname ?: "")
            }

            // The update is optimistic: the selection flips, like_num changes locally, and the
            // listener gets 1 for like or 0 for unlike. For example, 5 becomes 6 on like. If no
            // function listener is set, only the local count changes.
            ll_like_num.setOnClickListener {
                iv_comment_like.isSelected = !iv_comment_like.isSelected
                if (iv_comment_like.isSelected) {
                    comment.like_num = comment.like_num + 1
                    commentFunctionListener?.praiseComment(comment.id, 1)
                } else {
                    comment.like_num = comment.like_num - 1
                    commentFunctionListener?.praiseComment(comment.id, 0)
                }
                tv_like_num.text = comment.like_num.toString()
            }

            // This wrapper forwards to the commentSendListener field and replaces the listener
            // that initData set directly on the send view.
            csv_send_comment.setOnCommentSendListener(object :
                CommentSendView.OnCommentSendListener {
                override fun setCommentItemInfo(itemType: Int, itemId: Int, commentName: String) {
                    commentSendListener?.setCommentItemInfo(itemType, itemId, commentName)
                }

                override fun focusChange(hasFocus: Boolean) {
                    commentSendListener?.focusChange(hasFocus)
                }

                override fun sendCommentText(
                    itemType: Int,
                    itemId: Int,
                    commentText: String,
                    fileList: List<String>
                ) {
                    commentSendListener?.sendCommentText(
                        itemType,
                        itemId,
                        commentText,
                        fileList
                    )
                }

                override fun selectImage(itemType: Int) {
                    commentSendListener?.selectImage(itemType)
                }
            })


            // A new adapter is built on each render, so refreshData rebinds the whole reply list
            // from the given model.
            val commentList =
                object : BaseAdapter<ReplyModel>(
                    R.layout.item_comment_reply, it.replyList,
                    rv_reply_list
                ) {
                    override fun bind(holder: ViewHolder, item: ReplyModel) {
                        // This uv_head is the row's own avatar view; inside bind it shadows the
                        // fragment field of the same name.
                        val uv_head: UserHeadView = holder.getView(R.id.uv_head)
                        val tv_reply_name: TextView = holder.getView(R.id.tv_reply_name)
                        val ll_replied_name: LinearLayout = holder.getView(R.id.ll_replied_name)
                        val tv_replied_name: TextView = holder.getView(R.id.tv_replied_name)
                        val ll_reply_like: LinearLayout = holder.getView(R.id.ll_reply_like)
                        val iv_reply_like: ImageView = holder.getView(R.id.iv_reply_like)
                        val tv_reply_like_num: TextView = holder.getView(R.id.tv_reply_like_num)
                        val tv_reply_content: TextView = holder.getView(R.id.tv_reply_content)
                        val tv_reply_time: TextView = holder.getView(R.id.tv_reply_time)
                        val tv_reply: TextView = holder.getView(R.id.tv_reply)

                        uv_head.setUserInfo(
                            item.user?.avatar,
                            item.user?.gender,
                            item.user?.user_id
                        )
                        if (!isClick) {
                            uv_head.setNoClick()
                        }
                        tv_reply_name.text = item.user?.getNickName()
                        val repliedUser = item.replied_user
                        val repliedUserId = repliedUser?.user_id
                        // Here `it` is still the parent comment. The replied-to name shows only
                        // when a reply targets a user other than the comment's author; replies
                        // aimed at the author hide that line.
                        if (repliedUser != null && repliedUserId != null && repliedUserId != it.user_id) {
                            ll_replied_name.visibility = View.VISIBLE
                            tv_replied_name.text = item.replied_user?.getNickName()
                        } else {
                            ll_replied_name.visibility = View.GONE
                        }
                        tv_reply_like_num.text = item.like_num.toString()
                        tv_reply_content.text = item.content
                        // A null createtime leaves the time text empty.
                        tv_reply_time.text = item.createtime?.let { it1 ->
                            DateUtils.getTimeInterval(
                                it1 * 1000
                            )
                        }

                        // Switches the send bar to type 2 with this reply's id and author name, so
                        // the next send answers the reply. A reply without an id is ignored.
                        tv_reply.setOnClickListener {
                            item.id?.let { it1 ->
                                csv_send_comment.setCommentItemInfo(
                                    2,
                                    it1, item.user?.getNickName() ?: ""
                                )
                            }
                        }

                        // Both branches set the state because rows are reused and could otherwise
                        // keep a previous reply's selection.
                        if (item.userPriseStatus == 1) {
                            iv_reply_like.isSelected = true
                        } else {
                            iv_reply_like.isSelected = false
                        }

                        // Same optimistic toggle as the comment like. A null like_num stays null,
                        // and item.id must be non-null or the listener call throws.
                        ll_reply_like.setOnClickListener {
                            iv_reply_like.isSelected = !iv_reply_like.isSelected
                            if (iv_reply_like.isSelected) {
                                item.like_num = item.like_num?.plus(1)
                                commentFunctionListener?.replyPraiseComment(
                                    item.id!!,
                                    1
                                )
                            } else {
                                item.like_num = item.like_num?.minus(1)
                                commentFunctionListener?.replyPraiseComment(
                                    item.id!!,
                                    0
                                )
                            }
                            tv_reply_like_num.text = item.like_num.toString()
                        }

                    }
                }

            rv_reply_list.adapter = commentList
            // refreshData passes true so the last reply in the list is scrolled into view after a
            // new reply is loaded.
            if (isBottom) {
                rv_reply_list.scrollToPosition(commentList.itemCount - 1)
            }
        }
    }

    /**
     * Only confirming calls the host's delete; cancel just closes. Deleting the comment is left to
     * the host.
     */
    private fun showDeleteDialog() {
        val dialog = Dialog(requireContext(), R.style.delete_common)
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_common, null)

        val tv_delete_tips = dialogView.findViewById<TextView>(R.id.tv_delete_tips)
        val tv_delete_cancel = dialogView.findViewById<TextView>(R.id.tv_delete_cancel)
        val tv_delete_confirm = dialogView.findViewById<TextView>(R.id.tv_delete_confirm)

        dialog.setContentView(dialogView)
        tv_delete_tips.text = "确定移除该评论吗？"
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tv_delete_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_delete_confirm.setOnClickListener {
            loadListener.delete()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows a single option, delete or report depending on isMy. The selection handler branches on
     * the option text, so those strings must match the array above.
     */
    fun showEditPop(isMy: Boolean, id: Int) {
        val dialog = OptionDialog(requireActivity())
        dialog.setOptionArray(if (isMy) arrayListOf("删除") else arrayListOf("举报"))
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener(OptionDialog.onSelectListener { position, content ->
            if (content == "删除") {
                showDeleteDialog()
            } else if (content == "举报") {
                // Opens the report screen for this comment id, with REPORT_TYPE 0.
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("REPORT_ID", id)
                intent.putExtra("REPORT_TYPE", 0)
                startActivity(intent)
            }
        })
        dialog.show()
    }

    fun setHeadClick(click: Boolean) {
        this.isClick = click
    }

    /**
     * EventBus calls this for each SendCommentReplySuccessEvent while the view is registered, by
     * default on the posting thread.
     */
    @Subscribe
    fun loadNewData(event: SendCommentReplySuccessEvent) {
        commentRefreshListener?.refreshComment()
    }

    /**
     * Call this only after onCreateView. It touches csv_send_comment, a lateinit field, and throws
     * if the views are not bound yet. It renders with isBottom false, so the list starts at the
     * top.
     */
    fun initData(
        commentModel: CommentModel?,
        commentRefreshListener: OnCommentRefreshListener,
        commentSendListener: CommentSendView.OnCommentSendListener,
        commentFunctionListener: CommonCommentView.OnCommentFunctionListener
    ) {
        Log.e("initData", "initData --> ${DateUtils.getTimeInterval(Date())}")
        this.commentModel = commentModel
        this.commentRefreshListener = commentRefreshListener
        this.commentSendListener = commentSendListener
        csv_send_comment.setOnCommentSendListener(commentSendListener)
        this.commentFunctionListener = commentFunctionListener
        loadModelDetail(commentModel, false)
    }

    /**
     * Renders the given model with the listeners already stored by initData, then scrolls to the
     * last reply.
     */
    fun refreshData(
        commentModel: CommentModel?
    ) {
        loadModelDetail(commentModel, true)
    }

    /**
     * Also needs the views bound. It sets the listener on the send view directly until the next
     * render swaps the forwarding wrapper back in.
     */
    fun setOnCommentSendListener(listener: CommentSendView.OnCommentSendListener) {
        commentSendListener = listener
        csv_send_comment.setOnCommentSendListener(listener)
    }

    fun setOnCommentFunctionListener(listener: CommonCommentView.OnCommentFunctionListener) {
        commentFunctionListener = listener
    }

    /**
     * Host callbacks: load the comment, share the comment with the given id, and delete after the
     * user confirms.
     */
    interface OnLoadDataListener {
        fun loadData()
        fun shareComment(id: Int)
        fun delete()
    }

    /**
     * Called when a reply was sent successfully, so the host can fetch fresh data and pass it to
     * refreshData.
     */
    interface OnCommentRefreshListener {
        fun refreshComment()
    }
}
