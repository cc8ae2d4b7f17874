/*
 * Shows shared posts, logs, dynamics and their comments as a card with a title, an optional
 * rounded image and content text, and routes taps by msgType. Binding uses the message's own title
 * when it has one. Otherwise it uses a fixed phrase chosen by msgType, and it shows the image only
 * when a URL is present. Tapping a post-like type opens CommonDetailActivity through
 * MyApplication.context with the msgId and a mapped detail type. Tapping a comment type posts a
 * ShareCommentEvent on EventBus, and a subscriber handles it from there. The title choice and the
 * click routing switch on the same msgType strings, so a new type needs a branch in each.
 */
package com.lorviza.psychological.ui.activity.message.custom.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lorviza.psychological.R
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareVlogMessage
import com.lorviza.psychological.ui.activity.message.event.ShareCommentEvent
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.util.glide.GlideUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

/**
 * 自定义分享 UI 展示
 *
 */

// 自定义消息 1、这里继承 BaseMessageItemProvider<自定义消息类名>
class ShareVlogProvider : BaseMessageItemProvider<ShareVlogMessage>() {
    //设置消息预览时的显示内容。
    override fun getSummarySpannable(context: Context?, content: ShareVlogMessage?): Spannable {
        return SpannableString("[分享消息]")
    }

    // 3、创建 ViewHolder，这里直接传自定义的xml
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_message_share_vlog, null)
        return ViewHolder(parent.context, view)
    }

    // 4、绑定 数据到ViewHolder
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: ShareVlogMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // These casts throw ClassCastException if the layout declares these ids as other view
        // types.
        val title = holder.getView(R.id.tv_share_vlog_title) as TextView
        val imageView = holder.getView(R.id.iv_vlog_head) as ImageView
        val message = holder.getView(R.id.tv_vlog_content) as TextView
        // A non-empty title wins. Otherwise a fallback text is chosen by msgType. An unlisted
        // msgType clears the title.
        if (content.getTitle() != null && content.getTitle()!!.isNotEmpty()){
            title.text = content.getTitle()
        }else {
            // Example: a message with no title and msgType "tree_post_comment" gets the tree-hole
            // comment phrase. The else branch clears the text so that a reused holder does not
            // keep an earlier row's title.
            when (content.getMsgType()) {
                "tree_post_comment" -> title.text = "我分享给你了一条树洞评论"
                "dynamic_comment" -> title.text = "我分享给你了一条动态评论"
                "topic_post_comment" -> title.text = "我分享给你了一条帖子评论"
                "uservlog_comment" -> title.text = "我分享给你了一条日志评论"
                "tree_post" -> title.text = "我分享给你了一条树洞帖子"
                "topic_post" -> title.text = "我分享给你了一条帖子"
                "uservlog" -> title.text = "我分享给你了一条日志"
                "dynamic" -> title.text = "我分享给你了一条动态"
                else -> title.text = ""
            }
        }
        // An empty string counts the same as null, so the image view is hidden rather than loading
        // a blank URL. Both branches set visibility because a reused holder may arrive with the
        // image shown or hidden from an earlier message.
        if (content.getUrl() != null && content.getUrl()!!.isNotEmpty()) {
            imageView.visibility = View.VISIBLE
            GlideUtils.getInstance()
                .loadCornerImageByUrl(imageView, content.getUrl(), R.mipmap.image_fail_icon, 30)
        }else {
            imageView.visibility = View.GONE
        }
        // The content text is set in every case, including when the fallback title phrase was
        // used.
        message.text = content.getContent()
    }

    // 5、判断是否属于自定义UI显示
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ShareVlogMessage
    }

    // 6、点击跳转
    override fun onItemClick(
        holder: ViewHolder?,
        content: ShareVlogMessage,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // toString() logs a null title as "null".
        Log.e("分享消息", content.getTitle().toString())
        // A msgType with no branch, including null, does nothing here, yet the method still
        // returns true and the tap counts as handled.
        when (content.getMsgType()) {
            "dynamic" -> {
                // Post-like types map to the same detail types that ShareAnswerProvider uses:
                // dynamic to square_dynamic, tree_post to hole_post, uservlog to user_vlog,
                // topic_post to square_post.
                val intent = Intent(MyApplication.context, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", content.getMsgId())
                intent.putExtra("COMMON_ITEM_TYPE", "square_dynamic")
                // The start goes through MyApplication.context rather than an Activity, so the
                // new-task flag is needed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.context.startActivity(intent)
            }
            "dynamic_comment" -> {
                // The event is built and posted only when msgId is non-null; otherwise nothing
                // is posted.
                content.getMsgId()?.let { EventBus.getDefault().post(ShareCommentEvent(it, "square_dynamic")) }
            }
            "tree_post" -> {
                // This branch matches the dynamic branch and differs only in the COMMON_ITEM_TYPE
                // value.
                val intent = Intent(MyApplication.context, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", content.getMsgId())
                intent.putExtra("COMMON_ITEM_TYPE", "hole_post")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.context.startActivity(intent)
            }
            "tree_post_comment" -> {
                // This branch is null-guarded like dynamic_comment, and the event carries the
                // detail type hole_post.
                content.getMsgId()?.let { EventBus.getDefault().post(ShareCommentEvent(it, "hole_post")) }
            }
            "uservlog" -> {
                val intent = Intent(MyApplication.context, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", content.getMsgId())
                intent.putExtra("COMMON_ITEM_TYPE", "user_vlog")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.context.startActivity(intent)
            }
            "uservlog_comment" -> {
                // The comment's detail type matches the one used for opening a uservlog post.
                content.getMsgId()?.let { EventBus.getDefault().post(ShareCommentEvent(it, "user_vlog")) }
            }
            "topic_post" -> {
                val intent = Intent(MyApplication.context, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", content.getMsgId())
                intent.putExtra("COMMON_ITEM_TYPE", "square_post")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.context.startActivity(intent)
            }
            "topic_post_comment" -> {
                // topic_post_comment pairs with square_post, the same detail type that topic_post
                // uses when it opens.
                content.getMsgId()?.let { EventBus.getDefault().post(ShareCommentEvent(it, "square_post")) }
            }
        }
        // Returning true tells the kit the click is handled for every msgType, including those
        // that took no action.
        return true
    }
}
