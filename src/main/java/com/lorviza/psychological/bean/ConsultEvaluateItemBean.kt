package com.lorviza.psychological.bean

//   "Content": "string",
//    "Id": "string",
//    "IsLiked": true,
//    "IsReply": true,
//    "Labels": [
//      "string"
//    ],
//    "LikedCount": 0,
//    "ReplyContent": "string",
//    "ReplyName": "string",
//    "Score": 0,
//    "UserHeadImageUrl": "string",
//    "UserName": "string"
class ConsultEvaluateItemBean {
    val Content: String? = null
    val Id: String? = null
    /**
     * IsLiked and LikedCount are var so a like result can update the row in place without
     * reloading.
     */
    var IsLiked: Boolean? = null
    val IsReply: Boolean? = null
    val Labels: List<String>? = null
    var LikedCount = 0
    val ReplyContent: String? = null
    val ReplyDate: String? = null
    val ReplyName: String? = null
    val ReviewDate: String? = null
    val Score: Int? = null
    val UserHeadImageUrl: String? = null
    val UserName: String? = null
}
