/*
 * Holds one story as mutable, nullable fields: its ids, media, text, timestamps, status, flags,
 * counters and author. Any field that is not set stays null.
 */
package com.lorviza.psychological.ui.activity.life.model

import com.lorviza.psychological.model.UserModel

/**
 * 生活 - 故事
 */
class StoryModel {
    var id: Int? = null
    var user_id: String? = null
    var story_collection_id: Int? = null //故事集合id
    var title: String? = null
    var video: String? = null
    var image: String? = null
    var content: String? = null
    var createtime: Long? = null
    var updatetime: Long? = null
    var status: String? = null
    var type: String? = null
    var top_title: String? = null
    var is_top: Int? = null
    var is_anonymous: Int? = null
    var share_num: Int? = null
    var comment_num: Int? = null
    var like_num: Int? = null
    var join_num: Int? = null
    var emotion_source: Int? = null
    var mood: Int? = null
    var hobby_circle_id: Int? = null
    var position: String? = null
    var topic_id: Int? = null
    var is_open: Int? = null
    var user: UserModel? = null
    /**
     * A date kept as text, separate from the numeric createtime and updatetime.
     */
    var mdate: String? = null
}
