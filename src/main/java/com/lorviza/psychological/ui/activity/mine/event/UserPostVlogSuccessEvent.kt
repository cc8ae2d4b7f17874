/*
 * Carries a page, a required type, a nullable user id and a nullable list of MultiFunctionModel
 * posts.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

class UserPostVlogSuccessEvent(
        val page: Int,
        val type: String,
        val userId: String?,
        val postVlogList: List<MultiFunctionModel>?
)
