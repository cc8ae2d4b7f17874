/*
 * Shows a shared question-and-answer or post message as a card with a title and content, and opens
 * its detail page on tap. Binding copies the message title and content into two TextViews of
 * custom_message_share_answer. On click, the message's msgId becomes COMMON_ITEM_ID. Its msgType
 * is translated into the COMMON_ITEM_TYPE string that CommonDetailActivity receives, and the
 * activity is then started from the tapped holder's context. The list preview is a fixed label.
 */
package com.lorviza.psychological.ui.activity.message.custom.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.lorviza.psychological.R
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareAnswerMessage
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 自定义问答分享 UI 展示
 *
 */

// 自定义消息 1、这里继承 BaseMessageItemProvider<自定义消息类名>
class ShareAnswerProvider : BaseMessageItemProvider<ShareAnswerMessage>() {
    //设置消息预览时的显示内容。
    override fun getSummarySpannable(context: Context?, content: ShareAnswerMessage?): Spannable {
        return SpannableString("[分享消息]")
    }

    // 3、创建 ViewHolder，这里直接传自定义的xml
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_message_share_answer, null)
        return ViewHolder(parent.context, view)
    }

    // 4、绑定 数据到ViewHolder
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: ShareAnswerMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Each getView result is cast to TextView. The layout must declare these ids as TextViews,
        // or the cast throws ClassCastException.
        val title = holder.getView(R.id.tv_share_answer_title) as TextView
        val message = holder.getView(R.id.tv_share_answer_content) as TextView
        title.text = content.getTitle()
        message.text = content.getContent()
    }

    // 5、判断是否属于自定义UI显示
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ShareAnswerMessage
    }

    // 6、点击跳转
    override fun onItemClick(
        holder: ViewHolder?,
        content: ShareAnswerMessage,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // toString() turns a null title into the text "null" instead of failing.
        Log.e("分享问答", content.getTitle().toString())
        val intent = Intent(holder?.context, CommonDetailActivity::class.java)
        intent.putExtra("COMMON_ITEM_ID", content.getMsgId())
        // Several message types share one detail type. Both "my_qa" and "other_qa" open
        // "life_question", so the mine-or-other difference is dropped. "topic_post" becomes
        // "square_post". Any unlisted msgType, including null, falls to else and sends an empty
        // string.
        intent.putExtra(
            "COMMON_ITEM_TYPE", when (content.getMsgType()) {
                "my_qa" -> "life_question"
                "other_qa" -> "life_question"
                "my_story" -> "story_community"
                "other_story" -> "story_community"
                "topic_post" -> "square_post"
                "dynamic" -> "square_dynamic"
                "tree_post" -> "hole_post"
                "uservlog" -> "user_vlog"
                else -> ""
            }
        )
        // This flag lets the start succeed even when the holder's context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        holder?.getContext()?.startActivity(intent)
        return true
    }
}
