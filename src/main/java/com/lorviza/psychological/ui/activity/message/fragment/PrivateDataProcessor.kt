/*
 * Limits the conversation list to one-to-one conversations. supportedTypes declares PRIVATE only,
 * filtered drops every other type from the SDK's full list, and isGathered folds SYSTEM
 * conversations into a collapsed group.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import io.rong.imkit.config.BaseDataProcessor
import io.rong.imlib.model.Conversation

class PrivateDataProcessor : BaseDataProcessor<Conversation>() {
    /**
     * 会话列表支持的会话类型，如果返回的会话列表中没有期望支持的会话类型，会导致部分功能无法展示，如通知消息。
     */
    override fun supportedTypes(): Array<Conversation.ConversationType> {
        return arrayOf(Conversation.ConversationType.PRIVATE)
    }

    /**
     * 会话列表过滤接口，可过滤掉不想展示在会话列表上的会话，例如展示时不想要拉黑会话，可在此处实现。
     *
     * @param data SDK 获取到的会话列表，包括全量数据，需要开发者主动过滤。
     */
    override fun filtered(data: List<Conversation>?): List<Conversation> {
        // Builds a new list on each call; null input gives an empty list, and the input list is
        // left unchanged.
        val filteredList: MutableList<Conversation> = ArrayList()
        if (data != null) {
            for (conversation in data) {
                if (conversation.conversationType == Conversation.ConversationType.PRIVATE)
                    filteredList.add(conversation)
            }
        }
        return filteredList
    }

    /**
     * 会话列表收起分组类型的会话展示逻辑，这里收起系统会话
     */
    override fun isGathered(type: Conversation.ConversationType): Boolean {
        // Only SYSTEM returns true; PRIVATE and every other type are shown without gathering.
        return type == Conversation.ConversationType.SYSTEM
    }

}
