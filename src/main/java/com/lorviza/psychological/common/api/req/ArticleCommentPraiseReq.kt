/*
 * Holds a comment id and a praise flag that defaults to false.
 */
package com.lorviza.psychological.common.api.req

class ArticleCommentPraiseReq {

    var ArticleCommentId:String? = null
    var IsPraise:Boolean = false
}
