/*
 * Holds the latest answer on an item: its ids, text, timestamps, status, counters and author.
 * Every field is nullable and stays null until set.
 */
package com.lorviza.psychological.ui.activity.life.model

import com.lorviza.psychological.model.UserModel

/**
 * 生活 - 答案 - 答案信息
 */
class LastAnswerModel {
    var id: Int? = null
    var user_id: String? = null
    var item_type: Int? = null
    var item_id: Int? = null
    var content: String? = null
    var createtime: Long? = null
    var updatetime: Long? = null
    var status: String? = null
    var share_num: Int? = null
    var reply_num: Int? = null
    var like_num: Int? = null
    var user: UserModel? = null
}
