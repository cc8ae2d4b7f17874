/*
 * Shows the comments of one user vlog in a list and lets the user mark likes and open the reply
 * box from any row. The companion factory puts the vlog id into the fragment arguments. setup
 * injects the presenter and biz through Dagger and links them, and init then reads the id and asks
 * the presenter for the comments. The list comes back as a CommentReplyListSuccessEvent on
 * EventBus, and loadCommentList builds a new adapter for it. Every row shares the one
 * csv_send_comment view, which the reply button of any row retargets.
 */
package com.lorviza.psychological.ui.activity.uservlog.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz
import com.lorviza.psychological.ui.activity.uservlog.component.DaggerCommentComponent
import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.module.CommentModule
import com.lorviza.psychological.ui.activity.uservlog.presenter.UserVlogPresenter
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.tvspan.tvsegment.SegmentTextView

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class CommentFragment : BaseFrag(), UserVlogContract.View {

    companion object {
        /**
         * Passes the vlog id through the arguments Bundle under "USERVLOG_ID", the same key init
         * reads back.
         */
        fun getInstance(userVlogId: Int): CommentFragment {
            val commentFragment = CommentFragment()
            val bundle = Bundle()
            bundle.putInt("USERVLOG_ID", userVlogId)
            commentFragment.arguments = bundle
            return commentFragment
        }
    }

    /**
     * Filled by DaggerCommentComponent in setup and null before that. Every use goes through ?.,
     * so a call made before injection does nothing.
     */
    @JvmField
    @Inject
    var presenter: UserVlogPresenter? = null

    @JvmField
    @Inject
    var biz: UserVlogBiz? = null

    @BindView(R.id.rv_comment_list)
    lateinit var rv_comment_list: RecyclerView

    @BindView(R.id.csv_send_comment)
    lateinit var csv_send_comment: CommentSendView
    /**
     * Vlog whose comments are loaded. It stays 0 until init runs and is 0 when no arguments were
     * set.
     */
    private var userVlogId = 0

    override fun layoutId(): Int {
        return R.layout.fragment_comment
    }

    /**
     * CommentModule receives this fragment, so the injected presenter can call back into this
     * view. setBiz hands the injected biz to the presenter, which must happen before init sends
     * the request.
     */
    override fun setup() {
        DaggerCommentComponent.builder()
            .commentModule(CommentModule(this))
            .build()
            .inject(this)

        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt returns a non-null Int, using 0 when the key is absent. The null check
        // therefore only catches a null arguments Bundle, and that case also gives 0.
        userVlogId = if (arguments?.getInt("USERVLOG_ID") != null) arguments?.getInt("USERVLOG_ID")!! else 0
        // Only starts the load. The rows appear later, when the reply event reaches
        // loadCommentList.
        presenter?.getCommentReplyList(0,userVlogId)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun loadCommentList(commentReplyListSuccessEvent: CommentReplyListSuccessEvent){
        // A null list returns at once and leaves the adapter already set, and its rows, in place.
        val commentReplyList: List<CommentModel> = commentReplyListSuccessEvent.commentReplyList ?: return
        // Each event builds a new adapter over the whole list, replacing the old one rather than
        // appending to it.
        val commentAdapter = object : BaseAdapter<CommentModel>(R.layout.item_comment, commentReplyList,rv_comment_list){
            override fun bind(viewHolder: ViewHolder, dataBean: CommentModel) {
                val uv_head =
                    viewHolder.getView(R.id.uv_head) as UserHeadView
                val tv_comment_name =
                    viewHolder.getView(R.id.tv_comment_name) as TextView
                val tv_comment_content =
                    viewHolder.getView(R.id.tv_comment_content) as TextView
                val tv_comment_time =
                    viewHolder.getView(R.id.tv_comment_time) as TextView
                val tv_comment_share_num =
                    viewHolder.getView(R.id.tv_comment_share_num) as TextView
                val ll_comment_share =
                    viewHolder.getView(R.id.ll_comment_share) as LinearLayout
                val ll_comment_reply =
                    viewHolder.getView(R.id.ll_comment_reply) as LinearLayout
                val ll_comment_like =
                    viewHolder.getView(R.id.ll_comment_like) as LinearLayout
                val tvCommentNum =
                    viewHolder.getView(R.id.tv_comment_num) as TextView
                val iv_comment_like =
                    viewHolder.getView(R.id.iv_comment_like) as ImageView
                val tv_comment_like_num =
                    viewHolder.getView(R.id.tv_comment_like_num) as TextView

                val ll_comment_reply_item =
                    viewHolder.getView(R.id.ll_comment_reply_item) as LinearLayout
                val stvReply01 =
                    viewHolder.getView(R.id.stv_reply_01) as SegmentTextView
                val stvReply02 =
                    viewHolder.getView(R.id.stv_reply_02) as SegmentTextView
                val tvMoreReply =
                    viewHolder.getView(R.id.tv_more_reply) as TextView

                // 评论头像等信息
                uv_head.setUserInfo(dataBean?.user?.avatar,dataBean.user?.gender,dataBean.user?.user_id)
                tv_comment_name.text = dataBean.user?.username
                tv_comment_content.text = dataBean.content
                // createtime is multiplied by 1000 before DateUtil.date, so it is treated as
                // seconds. For example, 1700000000 becomes 1700000000000 ms and is then formatted
                // as yyyy-MM-dd HH:mm:ss. A null createtime sets the text to null.
                tv_comment_time.text = dataBean.createtime?.let { DateUtil.date(it.times(1000)).toString("yyyy-MM-dd HH:mm:ss") }
                tv_comment_share_num.text = dataBean.share_num.toString()
                // 评论选项
                tvCommentNum.text = dataBean.reply_num.toString()
                tv_comment_like_num.text = dataBean.like_num.toString()
                // A userPriseStatus of 1 selects the heart icon and any other value clears it.
                // Both branches set it because holders are reused across rows.
                if (dataBean.userPriseStatus == 1) {
                    // 已点赞
                    iv_comment_like.isSelected = true
                } else {
                    iv_comment_like.isSelected = false
                }

                // 分享点击事件
                ll_comment_share.setOnClickListener {
                    ToastUtils.shortToast("分享" + dataBean.id)
                }

                // 回复点击事件
                ll_comment_reply.setOnClickListener {
                    ToastUtils.shortToast("回复" + dataBean.id)
                    // Points the send view at this comment's id and author. A missing username is
                    // passed as an empty string. Because all rows share the view, the last tapped
                    // row wins.
                    csv_send_comment.setCommentItemInfo(0, dataBean.id, dataBean?.user?.username ?: "")
                    csv_send_comment.setVisibility(View.VISIBLE)
                }

                // 点赞点击事件
                ll_comment_like.setOnClickListener {
                    // The toggle is local only: it flips the icon and changes like_num on the
                    // model by one. For example, 5 unselected becomes 6 selected after one tap and
                    // 5 again after a second tap. Because the model is changed, a rebind of the
                    // recycled row keeps the new count.
                    iv_comment_like.setSelected(!iv_comment_like.isSelected())
                    ToastUtils.shortToast("喜欢" + dataBean.id)
                    if (iv_comment_like.isSelected) {
                        dataBean.like_num = dataBean.like_num + 1
                    } else {
                        dataBean.like_num = dataBean.like_num - 1
                    }
                    tv_comment_like_num.text = dataBean.like_num.toString()
                }


                // 回复
                ll_comment_reply_item.visibility = View.GONE
                // The reply block is hidden first so a reused holder does not show the previous
                // row's replies. A null replyList leaves it hidden.
                dataBean.replyList?.let { replyList ->
                    when (replyList.size) {
                        0 -> {
                            // 无数据
                            ll_comment_reply_item.visibility = View.GONE
                        }
                        // With one reply only the first line is shown, and the second line and the
                        // "more" view are hidden.
                        1 -> {
                            ll_comment_reply_item.visibility = View.VISIBLE
                            stvReply01.visibility = View.VISIBLE
                            stvReply02.visibility = View.GONE
                            tvMoreReply.visibility = View.GONE
                            // The full text is "username：content", and the "username：" prefix is
                            // colored color_777777. Both strings are built the same way from the
                            // same reply, so the prefix matches the start of the full text.
                            stvReply01.setSpecifiedTextsColor(
                                replyList.get(0)?.user?.username
                                    .toString() + "：" + replyList.get(0)?.content,
                                replyList.get(0)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                        }
                        // With two replies both preview lines are shown and the "more" view stays
                        // hidden.
                        2 -> {
                            ll_comment_reply_item.visibility = View.VISIBLE
                            stvReply01.visibility = View.VISIBLE
                            stvReply02.visibility = View.VISIBLE
                            tvMoreReply.visibility = View.GONE
                            stvReply01.setSpecifiedTextsColor(
                                replyList.get(0)?.user?.username
                                    .toString() + "：" + replyList.get(0)?.content,
                                replyList.get(0)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                            stvReply02.setSpecifiedTextsColor(
                                replyList.get(1)?.user?.username
                                    .toString() + "：" + replyList.get(1)?.content,
                                replyList.get(1)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                        }
                        // From three replies on, only the first two are previewed and tvMoreReply
                        // becomes visible. This branch and the else branch set the same views.
                        3 -> {
                            ll_comment_reply_item.visibility = View.VISIBLE
                            stvReply01.visibility = View.VISIBLE
                            stvReply02.visibility = View.VISIBLE
                            tvMoreReply.visibility = View.VISIBLE
                            stvReply01.setSpecifiedTextsColor(
                                replyList.get(0)?.user?.username
                                    .toString() + "：" + replyList.get(0)?.content,
                                replyList.get(0)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                            stvReply02.setSpecifiedTextsColor(
                                replyList.get(1)?.user?.username
                                    .toString() + "：" + replyList.get(1)?.content,
                                replyList.get(1)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                        }
                        else -> {
                            ll_comment_reply_item.visibility = View.VISIBLE
                            stvReply01.visibility = View.VISIBLE
                            stvReply02.visibility = View.VISIBLE
                            tvMoreReply.visibility = View.VISIBLE
                            stvReply01.setSpecifiedTextsColor(
                                replyList.get(0)?.user?.username
                                    .toString() + "：" + replyList.get(0)?.content,
                                replyList.get(0)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                            stvReply02.setSpecifiedTextsColor(
                                replyList.get(1)?.user?.username
                                    .toString() + "：" + replyList.get(1)?.content,
                                replyList.get(1)?.user?.username + "：",
                                this@CommentFragment.resources.getColor(R.color.color_777777)
                            )
                        }
                    }
                }


                // 回复列表点击事件
                if ((dataBean.replyList?.size ?: 0) >= 3) {
                    // The click listener on the reply block is only attached when there are three
                    // or more replies.
                    ll_comment_reply_item.setOnClickListener(View.OnClickListener {
                    })
                }
            }

        }
        // Setting the adapter here replaces whatever list the RecyclerView showed before.
        rv_comment_list.adapter = commentAdapter
    }
}
