package com.lorviza.psychological.ui.activity.uservlog.event

/**
 * 发表评论事件
 */
class SendCommentSuccessEvent(val itemType: Int?, val itemId: Int?)
