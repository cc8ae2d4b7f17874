/*
 * Mutable model of one post's details: text, media lists, mood and emotion-source codes with their
 * texts, topic, author, counters and follow or creator flags. Four read-only getters turn the
 * nullable media lists into values that need no null checks: an empty list, the first element, or
 * an empty string.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

import com.lorviza.psychological.model.ShareModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel

class MultiFunctionDetailsModel {
    var id = 0
    var user_id: String? = null

    /**
     * 多功能版块类型
     */
    var type: String? = null

    /**
     * 事件标题
     */
    var title: String? = null

    /**
     * 事件内容
     */
    var content: String? = null

    /**
     * 照片
     */
    var image: ArrayList<String>? = null

    /***
     * 视频封面
     */
    var cover_image: ArrayList<String>? = null

    /**
     * 视频
     */
    var video: ArrayList<String>? = null

    /**
     * 创建时间
     */
    var createtime: Long = 0

    /**
     * 位置
     */
    var position: String? = null

    /**
     * 情绪
     */
    var mood: Int? = null
    var mood_text: String? = null
    var mood_image: String? = null

    /**
     * 是否匿名
     */
    var is_anonymous = 0

    /**
     * 情绪来源
     */
    var emotion_source: Int? = null
    var emotion_source_text: String? = null

    var topic_id: Int? = null
    var topic: TopicModel? = null

    var share_num = 0
    var join_num = 0
    var  comment_num = 0

    var user: UserModel? = null

    //点赞状态
    var userPriseStatus: Int?=null

    //点赞数量
    var like_num = 0
    var user_flower_name: String? = null
    var is_follow_user = 0
    var ShareInfo: ShareModel? = null

    var is_creator = 0//是否创作者

    /**
     * Returns the image list itself when it is non-empty, so edits to the result change image.
     * Otherwise it returns a new empty list that is not stored back.
     */
    val imageList: ArrayList<String>?
        get() = if (image == null || image!!.size <= 0) ArrayList<String>() else image

    /**
     * Gives the first image or an empty string. For example, image = [a, b] yields a, and both
     * null and [] yield an empty string.
     */
    val firstImage: String
        get() = if (image == null || image!!.size == 0) "" else image!!.get(0)

    val videoUrl: String
        get() = if (video == null || video!!.size == 0) "" else video!!.get(0)

    val thumbUrl: String
        get() = if (cover_image == null || cover_image!!.size == 0) "" else cover_image!!.get(0)
}
