/*
 * Carries a comment id and a type string, and holds no logic.
 */
package com.lorviza.psychological.ui.activity.message.event

class ShareCommentEvent(val commentId:Int,val type: String) {
}
