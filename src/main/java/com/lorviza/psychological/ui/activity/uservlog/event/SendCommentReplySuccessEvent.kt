package com.lorviza.psychological.ui.activity.uservlog.event

/**
 * 发表评论回复事件
 *
 */
class SendCommentReplySuccessEvent(val itemType: Int, val itemId: Int)
