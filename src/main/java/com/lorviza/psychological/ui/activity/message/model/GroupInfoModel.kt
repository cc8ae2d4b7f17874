/*
 * Holds the details of a group chat, with its flags stored as 0/1 integers and exposed both raw
 * and as a boolean.
 */
package com.lorviza.psychological.ui.activity.message.model

/**
 * 小组(群聊)详情
 */
class GroupInfoModel {
    var id: Int = 0
    var name: String? = null
    var image: String? = null
    var intro: String? = null
    var cate_id: Int = 0

    /**
     * 群聊融云id
     */
    var code: String = ""

    /**
     * 群规融云id
     */
    var sub_code: String = ""

    /**
     * 是否群主 0:否 1:是
     */
    @get:JvmName("getIsAdminValue")
    var is_admin: Int = 0

    /**
     * 是否可直接邀请 0:否 1:是
     */
    @get:JvmName("getIsDirectInviteValue")
    var is_direct_invite: Int = 0

    /**
     * True only when is_admin is exactly 1. A value of 0, or any other value such as 2, reads as
     * false.
     */
    val isAdmin: Boolean
        get() = is_admin == 1

    fun is_admin(): Int {
        return is_admin
    }

    fun is_direct_invite(): Int {
        return is_direct_invite
    }
}
