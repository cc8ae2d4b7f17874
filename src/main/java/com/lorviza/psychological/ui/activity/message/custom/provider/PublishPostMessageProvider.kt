/*
 * Shows a post-promotion message as a fixed card, and turns a tap into an app-wide event.
 * custom_message_post is inflated as it is. The bind step writes nothing, so every
 * PublishPostMessage row looks the same. The preview is a fixed label. A tap carries no data from
 * the message. onItemClick only posts a new GroupPublishPostEvent on the default EventBus, and
 * whatever subscriber receives that event decides what happens next.
 */
package com.lorviza.psychological.ui.activity.message.custom.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorviza.psychological.R
import com.lorviza.psychological.ui.activity.message.custom.msg.PublishPostMessage
import com.lorviza.psychological.ui.activity.message.event.GroupPublishPostEvent

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

/**
 * 自定义发帖宣传 UI 展示
 *
 */

// 自定义消息 1、这里继承 BaseMessageItemProvider<自定义消息类名>
class PublishPostMessageProvider : BaseMessageItemProvider<PublishPostMessage>() {
    //设置消息预览时的显示内容。
    override fun getSummarySpannable(context: Context?, content: PublishPostMessage?): Spannable {
        // The label is the same for every message, whatever its content.
        return SpannableString("[发帖宣传]")
    }

    // 3、创建 ViewHolder，这里直接传自定义的xml
    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_message_post, null)
        return ViewHolder(parent.context, view)
    }

    // 4、绑定 数据到ViewHolder
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: PublishPostMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }

    // 5、判断是否属于自定义UI显示
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Only PublishPostMessage instances are drawn by this provider.
        return messageContent is PublishPostMessage
    }

    // 6、点击跳转
    override fun onItemClick(
        holder: ViewHolder?,
        content: PublishPostMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A new event object is posted on each tap, and no field comes from content. Subscribers
        // therefore cannot tell which message was tapped. The tap only has an effect if some
        // subscriber is registered for GroupPublishPostEvent.
        EventBus.getDefault().post(GroupPublishPostEvent())
        return true
    }
}
