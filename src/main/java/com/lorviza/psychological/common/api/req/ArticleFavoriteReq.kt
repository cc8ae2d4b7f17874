/*
 * Holds an article id and a favorite flag that defaults to false.
 */
package com.lorviza.psychological.common.api.req

class ArticleFavoriteReq {

    var ArticleId:String? = null
    var IsFavorite:Boolean = false
}
