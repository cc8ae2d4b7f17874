/*
 * Holds article, description, reply-target and main-comment values, all nullable and initially
 * null.
 */
package com.lorviza.psychological.common.api.req

class ArticleCommentReq {

    var ArticleId:String? = null
    var Description:String? = null
    var ToReplyUserId:String? = null
    var MainCommentId:String? = null
}
