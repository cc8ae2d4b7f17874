/*
 * Describes one member of a group, pairing the member's ids and owner flag with an optional user
 * record.
 */
package com.lorviza.psychological.ui.activity.message.model

import com.lorviza.psychological.model.UserModel

/**
 * 小组成员
 */
class GroupMemberModel {
    var id: Int = 0
    var user_id: String? = null

    /**
     * 是否群主 0:否 1:是
     */
    var is_admin: Int = 0
    var user: UserModel? = null
}
