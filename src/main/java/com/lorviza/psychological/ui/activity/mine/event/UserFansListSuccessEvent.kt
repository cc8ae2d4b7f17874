/*
 * Bundles a page, an optional user id and search text, and a nullable fans list.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.model.UserModel

class UserFansListSuccessEvent(
    val page: Int,
    val userId: String?,
    val search: String?,
    val fansList: List<UserModel>?
)
