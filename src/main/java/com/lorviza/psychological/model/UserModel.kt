/*
 * Holds a user's profile, counts and privacy flags as raw integers. It exposes Boolean checks that
 * treat each flag as true only when it equals 1. getNickName picks the first non-empty name from
 * three fields.
 */
package com.lorviza.psychological.model

class UserModel {
    var id = 0

    var user_id: String? = null

    /**
     * avatar starts as an empty string, not null, unlike the other text fields.
     */
    var avatar: String? = ""

    var nickname: String? = null

    var username: String? = null

    var gender = 0

    var mobile: String? = null

    var like_num = 0

    var follow_id = 0

    var follow_num = 0

    var funs_num = 0

    var friend_num = 0

    var notename: String? = null

    var birthday: String? = null

    var bio: String? = null

    var background_image: String? = null

    var send_msg_range = 0

    var is_mutual_follow = 0

    /**
     * Defaults differ between flags. Most allow-view flags start at 1, but is_allow_view_vlog
     * starts at 0, so isAllowVlog is false until the field is set.
     */
    var is_allow_view_follow_topic = 1

    var is_allow_view_follow_user = 1

    var is_allow_view_vlog = 0

    var is_allow_view_comment = 1

    var is_allow_private_letter = 1

    var is_allow_view_dynamic = 1

    var is_follow = 0

    var is_expert = 0

    /**
     * Any value other than 1, such as 0 or 2, counts as false. Every is* and isAllow* check below
     * uses the same test.
     */
    fun isExpert(): Boolean {
        return is_expert == 1
    }

    fun isFollow(): Boolean {
        return is_follow == 1
    }

    // Display name: note name first, then nickname, then username, else anonymous.
    fun getNickName(): String {
        // An empty string is skipped just like null. For example, notename "" with nickname "x"
        // returns "x".
        if (notename != null && notename!!.isNotEmpty()) {
            return notename as String
        }
        if (nickname != null && nickname!!.isNotEmpty()) {
            return nickname as String
        }
        if (username != null && username!!.isNotEmpty()) {
            return username as String
        }
        // Returned only when notename, nickname and username are all null or empty.
        return "\u533f\u540d"
    }

    fun isAllowLetter(): Boolean {
        return is_allow_private_letter == 1
    }

    fun isAllowVlog(): Boolean {
        return is_allow_view_vlog == 1
    }

    fun isAllowDynamic(): Boolean {
        return is_allow_view_dynamic == 1
    }

    fun isAllowComment(): Boolean {
        return is_allow_view_comment == 1
    }

    fun isAllowFollowUser(): Boolean {
        return is_allow_view_follow_user == 1
    }
}
