/*
 * Describes one consultation order and its review status with read-only nullable fields. They
 * follow the JSON sample in the comment above, which also shows which review fields stay null for
 * an order that has not been reviewed.
 */
package com.lorviza.psychological.bean

/**
 * 评论信息
 */
class ReviewOrderDetailsBean {
    /**
     * "Order":{
     * "Id":"8b8bc5f3-422a-4b10-9bf5-090106ba9233",
     * "ExpertId":"af707f9f-0008-4ffb-97e6-d3c09a946c3a",
     * "ConsultType":"快速通道",
     * "ProductId":"3bc84cac-ef56-496b-9af2-8eb5136abf10",
     * "ProductName":"擅长问题-00001",
     * "DurationText":"45分钟",
     * "FirstStartDate":"2022-08-04T09:15:00",
     * "TotalAmount":"¥1500.00",
     * "BuyCount":1,
     * "OrderState":50,
     * "OrderStateName":"交易-已完成",
     * "IsReviewed":false,
     * "ReviewDate":null,
     * "ReviewIsAnonymous":false,
     * "ReviewName":null,
     * "ReviewHeadImageUrl":null,
     * "ReviewLikedCount":null,
     * "ReviewIsReply":null,
     * "ReviewReplyDate":null
     */


    val Id: String? = null
    val ExpertId: String? = null
    /**
     * ExpertName and ExpertHeadImageUrl do not appear in the sample, so nothing there shows their
     * format.
     */
    val ExpertName: String? = null
    val ExpertHeadImageUrl: String? = null
    val ConsultType: String? = null
    val ProductId: String? = null
    val ProductName: String? = null
    val DurationText: String? = null
    val FirstStartDate: String? = null
    /**
     * TotalAmount is a formatted string with a currency sign, for example "¥1500.00", not a
     * number.
     */
    val TotalAmount: String? = null
    val BuyCount: Int? = null
    /**
     * A numeric state code that pairs with the text in OrderStateName; the sample pairs 50 with a
     * completed-trade label.
     */
    val OrderState: Int? = null
    val OrderStateName: String? = null
    /**
     * Boolean? keeps a missing value, null, apart from false.
     */
    val IsReviewed: Boolean? = null
    /**
     * In the sample these Review fields are all null while IsReviewed is false.
     */
    val ReviewDate: String? = null
    val ReviewIsAnonymous: Boolean? = null
    val ReviewName: String? = null
    val ReviewHeadImageUrl: String? = null
    /**
     * ReviewLikedCount is a String here, while ReviewLikeResult keeps LikeCount as an Int.
     */
    val ReviewLikedCount: String? = null
    val ReviewIsReply: Boolean? = null
    val ReviewReplyDate: String? = null
}
