/*
 * Event carrying a tag, a user id and a follow value; isFollow returns the stored Int, not a
 * Boolean.
 */
package com.lorviza.psychological.ui.activity.treehole.event

class FollowUserSuccessEvent constructor(
        val tag: String,
        val userId: String,
        private val follow: Int
) {

    fun isFollow(): Int {
        return follow
    }
}
