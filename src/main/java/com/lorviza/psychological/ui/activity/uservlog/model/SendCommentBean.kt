/*
 * Carries a comment to send: the id and type of the target item, the text, and an optional image
 * list.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

class SendCommentBean {
    /**
     * 被评论内容的id
     */
    var item_id: Int? = null
    /**
     * 评论类型
     */
    var item_type: Int? = null
    var content: String? = null
    var image:List<String>?=null
}
