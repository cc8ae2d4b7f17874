/*
 * Holds a review id and reply text, both nullable and initially null.
 */
package com.lorviza.psychological.common.api.req

class ReviewReplyReq {

    var ReviewId:String? = null
    var ReplyContent:String? = null
}
