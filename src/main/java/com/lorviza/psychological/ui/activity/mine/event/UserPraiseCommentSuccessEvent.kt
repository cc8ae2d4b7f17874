/*
 * Pairs a page number with a nullable list of MultiFunctionModel entries.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

class UserPraiseCommentSuccessEvent(
        val page: Int,
        val commentList: List<MultiFunctionModel>?
)
