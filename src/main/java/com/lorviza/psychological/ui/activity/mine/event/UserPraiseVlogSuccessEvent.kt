/*
 * Holds a page, a required type string and a nullable MultiFunctionModel list, but no user id.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

class UserPraiseVlogSuccessEvent(
        val page: Int,
        val type: String,
        val postVlogList: List<MultiFunctionModel>?
)
