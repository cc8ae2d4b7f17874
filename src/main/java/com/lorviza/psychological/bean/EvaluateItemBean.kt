/*
 * Holds a read-only order record together with its review details. Every field is nullable except
 * ReviewLikedCount.
 */
package com.lorviza.psychological.bean

class EvaluateItemBean {
    val BuyCount: Int? = null
    val ConsultType: String? = null
    val DurationText: String? = null
    val ExpertHeadImageUrl: String? = null
    val ExpertId: String? = null
    val ExpertName: String? = null
    val FirstStartDate: String? = null
    val Id: String? = null
    val IsReviewed: Boolean? = null
    val OrderState: Int? = null
    val OrderStateName: String? = null
    val ProductId: String? = null
    val ProductName: String? = null
    val ReviewContent: String? = null
    val ReviewDate: String? = null
    val ReviewHeadImageUrl: String? = null
    val ReviewIsAnonymous: Boolean? = null
    val ReviewIsReply: Boolean? = null
    /**
     * ReviewLikedCount is a non-null Int, so a missing count reads as 0 instead of null.
     */
    val ReviewLikedCount = 0
    val ReviewName: String? = null
    val ReviewReplyContent: String? = null
    val ReviewReplyDate: String? = null
    val TotalAmount: String? = null
}
