/*
 * Holds a review id and a nullable like flag that starts as false.
 */
package com.lorviza.psychological.common.api.req

class ReviewLikeReq {

    var ReviewId:String? = null
    var IsLike:Boolean? = false
}
