package com.lorviza.psychological.ui.activity.uservlog.event

import com.lorviza.psychological.model.CommentModel

/**
 * 评论回复列表事件
 */
class CommentReplyListSuccessEvent(val commentReplyList: MutableList<CommentModel>?)
