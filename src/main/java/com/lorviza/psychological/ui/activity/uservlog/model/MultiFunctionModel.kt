/*
 * Mutable list-item model for one post. Beyond the post's text, media, mood and counters, it
 * carries is_top and is_my flags, top_title and top_time, hobby-circle data, a last answer, and
 * the fields of one attached comment. Unlike the detail model, mood, emotion_source, topic_id and
 * the like status are non-null and have defaults. The same four getters turn the media lists into
 * an empty list, the first element, or an empty string.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.ShareModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel

class MultiFunctionModel {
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
    /**
     * 视频
     */
    var video: ArrayList<String>? = null
    /**
     * 视频封面
     */
    var cover_image: ArrayList<String>? = null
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
    var mood= 1
    var mood_text: String? = null
    var mood_image: String? = null
    /**
     * 情绪来源
     */
    var emotion_source = 0
    var emotion_source_text: String? = null
    /**
     * 是否匿名
     */
    var is_anonymous = 0
    /**
     * These flags default to 0, so a value that is never set reads as 0 rather than null.
     */
    var is_top = 0
    var is_my = 0
    var top_title: String? = null
    var top_time: Int = 0
    var like_num = 0
    var comment_num = 0
    var share_num = 0
    var join_num = 0
    //点赞状态
    var userPriseStatus= 0
    var user:UserModel?=null
    var hobby_circle_id = 0
    var hobby:HobbyModel?=null
    var last_answer:CommonDetailModel?=null
    //专题
    var topic_id = 0
    var topic:TopicModel?=null
    var user_flower_name: String? = null
    var ShareInfo: ShareModel? = null
    //评论信息
    var comment_id = 0
    /**
     * The comment_* fields hold one comment's author, text, images and counts next to the post,
     * while comment_list holds CommentModel entries.
     */
    var comment_user_id: String? = null
    var comment_user: UserModel? = null
    var comment_content: String? = null
    var comment_time: Long = 0
    var comment_image: ArrayList<String>? = null
    var comment_list: List<CommentModel>? = null
    var comment_like_num = 0
    var comment_share_num = 0
    var comment_reply_num = 0

    var name:String?=null

    /**
     * Returns image itself when it is non-empty, otherwise a new empty list that is not stored
     * back into image.
     */
    val imageList: ArrayList<String>?
        get() = if (image == null || image!!.size <= 0) ArrayList<String>() else image

    val firstImage: String
        get() = if (image == null || image!!.size == 0) "" else image!!.get(0)

    val videoUrl: String
        get() = if (video == null || video!!.size == 0) "" else video!!.get(0)

    val thumbUrl: String
        get() = if (cover_image == null || cover_image!!.size == 0) "" else cover_image!!.get(0)
}
