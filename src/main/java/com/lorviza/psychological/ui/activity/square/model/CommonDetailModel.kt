/*
 * Holds one feed item as mutable fields that the parser fills, then derives display values from
 * them. Flag properties compare integer codes against 1, or 1 and 2 for follow status. List
 * accessors take the first element, or "" when the list is null or empty. Counters are turned into
 * strings. plusLike and minusLike only compute the new count and leave storage to the caller.
 */
package com.lorviza.psychological.ui.activity.square.model

import com.lorviza.psychological.model.ShareModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel

class CommonDetailModel{

    /**
     * 广场-发现
     * 我的话题类型： 1-个人内容 2-动态 3-帖子
     */
    var type: String? = null

    var title: String? = null
    var image: ArrayList<String>? = null
    var video: ArrayList<String>? = null
    var cover_image: ArrayList<String>? = null
    /**
     * 关注人的排序 1普通 2置顶
     */
    var is_follow_user: Int? = null
    var mood: Int? = null

    /**
     * 1 是主持人
     */
    var is_creator: Int? = null
    /**
     *  心情枚举
     */
    var mood_text: String? = null
    /**
     *  心情icon
     */
    var mood_image: String? = null


    /**
     * 瞬间 1 所有人公开可见 2 仅关注可见
     */
    var is_open: Int? = null

    var position: String? = null

    var emotion_source_text: String? = null
    /**
     * 瞬间 情绪来源
     */
    var emotion_source: Int? = null

    var id: Int = 0
    var user_id: String? = null

    /**
     * 点赞
     */
    var like_num: Int = 0
    var share_num: Int = 0
    /**
     * 评论
     */
    var comment_num: Int = 0

    var topic:   TopicModel? = null

    var ShareInfo: ShareModel? = null

    var content: String? = null

    // 是否点赞/关注
    var userPriseStatus: Int = 0
    var createtime: Long? = null
    var user: UserModel? = null

    // 获取首页列表对象--->话题详情部分
    var hobby_circle_id: Int = 0
    var hobby: HobbyModel? = null
    var join_num: Int = 0



    /**
     * 是否主持人
     */
    val isCreator: Boolean get() {
        return is_creator == 1
    }

    val isOpen: Boolean get() {
        return is_open == 1
    }

    /**
     * Only userPriseStatus == 1 reads as liked; the default 0 or any other code reads as not
     * liked.
     */
    val isPrise: Boolean get() {
        return userPriseStatus == 1
    }

    /**
     * Defaults to 1, while id and hobby_circle_id default to 0.
     */
    var topic_id: Int = 1

    /**
     * Only is_anonymous == 1 marks the item anonymous; the default 0 does not.
     */
    val isAnonymous: Boolean get() {
        return is_anonymous == 1
    }

    var is_anonymous: Int = 0

    /**
     * 用户花名（只有动态才有）
     */
    var user_flower_name: String? = null
    /**
     *  是否已经关注
     */
    val isFollowUser: Boolean get() {
        // Both 1 (normal) and 2 (pinned) count as followed; null or any other value gives false.
        return is_follow_user == 1 || is_follow_user == 2
    }


    val imageList: ArrayList<String>? get() {

        // Never null despite the nullable type: a null or empty image gives a new empty list, and
        // a non-empty one is returned as the same list.
        return if (image != null && image!!.isNotEmpty()) image else arrayListOf()

    }
    val firstImage: String get() {

        // For example, ["a","b"] gives "a", while null or [] gives "".
        return if (image.isNullOrEmpty()) "" else image!![0]

    }

    val videoUrl: String get() {

        return if (video.isNullOrEmpty()) "" else video!![0]

    }

    val thumbUrl: String get() {

        return if (cover_image.isNullOrEmpty()) "" else cover_image!![0]

    }

    fun getJoinNum():String{
        return join_num.toString()
    }

    val shareNum: String get() {
        return share_num.toString()
    }


    val commentNum: String get() {
        return comment_num.toString()
    }

    val likeNum: String get() {
        return like_num.toString()
    }

    /**
     * Returns like_num + 1 without storing it, so like_num 4 yields 5 and stays 4 until the caller
     * assigns the result.
     */
    fun plusLike():Int{
        return like_num+1
    }
    fun minusLike():Int{
        return like_num-1
    }

}
