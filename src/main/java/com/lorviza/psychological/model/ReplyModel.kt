/*
 * Plain holder for one reply; every field is nullable except userPriseStatus, which starts at 0,
 * and like_num also defaults to 0.
 */
package com.lorviza.psychological.model

/**
 * 评论的回复
 */
class ReplyModel {
    var id: Int? = null

    var user_id: String? = null

    var content: String? = null

    var like_num: Int? = 0

    var createtime: Long? = null

    var userPriseStatus = 0

    var user: UserModel? = null

    var replied_user: UserModel? = null
}
