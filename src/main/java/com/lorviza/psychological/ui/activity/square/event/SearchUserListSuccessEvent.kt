/*
 * Pairs a page number with a list of UserModel results that may be null.
 */
package com.lorviza.psychological.ui.activity.square.event

import com.lorviza.psychological.model.UserModel

class SearchUserListSuccessEvent(
    val page: Int,
    val userList: List<UserModel>?
)
