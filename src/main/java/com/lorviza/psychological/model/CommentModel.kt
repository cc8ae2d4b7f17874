/*
 * Holds one comment's data: its author, its replies and its media lists. It also turns those
 * values into ready-to-show forms. The media getters fall back to an empty list or an empty
 * string, and the count getters return strings. The like count is changed in place by plusLike and
 * minusLike.
 */
package com.lorviza.psychological.model

class CommentModel {
    var id = 0

    var user_id: String? = null

    var content: String? = null

    var image: ArrayList<String>? = null
    var video: ArrayList<String>? = null
    var cover_image
            : ArrayList<String>? = null

    var share_num = 0

    var reply_num = 0

    var like_num = 0

    var createtime: Long? = null

    var userPriseStatus = 0

    var user: UserModel? = null

    var replyList: List<ReplyModel>? = null
    /**
     * Never returns null. A null or empty image list gives a new empty list; otherwise the stored
     * list itself is returned.
     */
    fun getImageList(): ArrayList<String>? {
        return if (image == null || image!!.isEmpty()) {
            ArrayList()
        } else image
    }

    /**
     * Returns the first image URL, or an empty string when image is null or empty. thumbUrl and
     * videoUrl below apply the same rule to cover_image and video.
     */
    val firstImage: String
        get() = if (image == null || image!!.isEmpty()) {
            ""
        } else image!![0]

    val thumbUrl: String
        get() = if (cover_image == null || cover_image!!.isEmpty()) {
            ""
        } else cover_image!![0]

    val videoUrl: String
        get() = if (video == null || video!!.isEmpty()) {
            ""
        } else video!![0]

    /**
     * Gives the count as text, so a share_num of 12 becomes "12". replyNum and likeNum work the
     * same way.
     */
    val shareNum: String
        get() = "" + share_num

    val replyNum: String
        get() = "" + reply_num

    val likeNum: String
        get() = "" + like_num

    // Returns the like count from before the increment.
    fun plusLike(): Int {
        return like_num++
    }

    // Returns the like count from before the decrement.
    fun minusLike(): Int {
        return like_num--
    }
}
