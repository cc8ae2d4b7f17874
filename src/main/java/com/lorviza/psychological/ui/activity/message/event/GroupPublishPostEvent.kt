package com.lorviza.psychological.ui.activity.message.event

/**
 * 发布群聊的消息事件
 */
class GroupPublishPostEvent() {
}
