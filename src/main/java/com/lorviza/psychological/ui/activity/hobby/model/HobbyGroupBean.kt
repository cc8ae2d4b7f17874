/*
 * Holds the values for creating or editing a group; the direct-invite flag starts at 1 and, being
 * private, changes only through set_direct_invite.
 */
package com.lorviza.psychological.ui.activity.hobby.model

/**
 * 创建/修改晴友群
 */
class HobbyGroupBean {
    /**
     * 修改时才有
     */
    var id: Int? = null
    var name: String? = null
    var intro: String? = null
    var image: String? = null
    var cate_id: Int = 0
    /**
     * 成员可直接邀请 1 是 0 否
     */
    private var is_direct_invite: Int = 1

    fun set_direct_invite(is_direct_invite: Int) {
        this.is_direct_invite = is_direct_invite
    }
}
