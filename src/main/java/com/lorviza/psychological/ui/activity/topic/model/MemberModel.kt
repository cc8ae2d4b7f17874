/*
 * Holds one topic member: the user id, an admin flag that defaults to 0, and the user record.
 */
package com.lorviza.psychological.ui.activity.topic.model

import com.lorviza.psychological.model.UserModel

/**
 * 话题成员
 */
class MemberModel {
    var user_id: String? = null

    /**
     * 1 为创建者
     */
    var is_admin: Int = 0

    var user: UserModel? = null
}
