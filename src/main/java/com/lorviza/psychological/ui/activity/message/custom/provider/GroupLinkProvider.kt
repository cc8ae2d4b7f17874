/*
 * Shows a shared group-chat link as a row in the IM conversation list, and opens that group's
 * conversation when the row is tapped. The kit inflates custom_message_group_link for each row and
 * writes the group name into it. isMessageViewType claims only GroupLinkMessage content. The list
 * preview is a fixed label that ignores the message content. A tap builds an Intent for
 * GroupConversationActivity from the message's ids and starts it through MyApplication.context.
 */
package com.lorviza.psychological.ui.activity.message.custom.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorviza.psychological.R
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.message.custom.msg.GroupLinkMessage

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 自定义分享群聊 UI 展示
 *
 */

// 自定义消息 1、这里继承 BaseMessageItemProvider<自定义消息类名>
class GroupLinkProvider : BaseMessageItemProvider<GroupLinkMessage>() {
    //设置消息预览时的显示内容。
    override fun getSummarySpannable(context: Context?, content: GroupLinkMessage?): Spannable {
        return SpannableString("[分享群]")
    }

    // 3、创建 ViewHolder，这里直接传自定义的xml
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_message_group_link, null)
        return ViewHolder(parent.context, view)
    }

    // 4、绑定 数据到ViewHolder
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: GroupLinkMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A group named "Readers" is shown as "Readers >>".
        holder.setText(R.id.tv_group_name, content.getGroupName() + " >>")
    }

    // 5、判断是否属于自定义UI显示
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GroupLinkMessage
    }

    // 6、点击跳转
    override fun onItemClick(
        holder: ViewHolder?,
        content: GroupLinkMessage,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        Log.e("分享群聊", content.getGroupName().toString())
        val intent = Intent(MyApplication.context, GroupConversationActivity::class.java)
        // These extra keys must match the ones GroupConversationActivity reads. IS_NEW_MEMBER is
        // set to true on every tap, whatever the message holds.
        intent.putExtra("IS_NEW_MEMBER", true)
        // The message's msgId travels under the HOBBY_CIRCLE_ID key, not under a message-id key.
        intent.putExtra("HOBBY_CIRCLE_ID", content.getMsgId())
        intent.putExtra("GROUP_ID", content.getGroupId())
        // The activity is started from MyApplication.context rather than from the holder. Android
        // needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        MyApplication.context.startActivity(intent)
        // Returning true tells the kit this provider has handled the click.
        return true
    }
}
