package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

/**
 * Holds a page, a nullable type and user id, and a nullable list, where a null list is distinct
 * from an empty one.
 */
class UserCommentSuccessEvent(
        val page: Int,
        val type: String?,
        val userId: String?,
        val commentList: List<MultiFunctionModel>?
)
