/*
 * Wraps one nullable CommentModel, so readers must handle a null comment.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.model.CommentModel

class CommentInfoSuccessEvent(
    val commentModel: CommentModel?
)
