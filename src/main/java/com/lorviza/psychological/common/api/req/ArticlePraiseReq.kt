/*
 * Holds an article id and a praise flag that defaults to false.
 */
package com.lorviza.psychological.common.api.req

class ArticlePraiseReq {

    var ArticleId:String? = null
    var IsPraise:Boolean = false
}
