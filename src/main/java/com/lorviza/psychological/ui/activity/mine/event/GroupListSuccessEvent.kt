/*
 * Carries a type, a page number and a group list, none of which is nullable.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel

class GroupListSuccessEvent(
    val type: String,
    val page: Int,
    val groupList: List<HobbyModel>
)
