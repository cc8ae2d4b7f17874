package com.lorviza.psychological.bean

import com.lorviza.psychological.model.ShareModel

//  "ArticleCategoryId": "string",
//  "ArticleCategoryName": "string",
//  "CommentCount": 0,
//  "CopyRight": "string",
//  "CreatedBy": "string",
//  "CreatedByHeadImageUrl": "string",
//  "CreatedByName": "string",
//  "Description": "string",
//  "EditedBy": "string",
//  "EditedByName": "string",
//  "FavoriteCount": 0,
//  "FileList": [
//    "string"
//  ],
//  "Id": "string",
//  "IsHot": true,
//  "IsOwnPraise": true,
//  "IsTop": true,
//  "Name": "string",
//  "OldName": "string",
//  "PraiseCount": 0,
//  "ReadCount": 0,
//  "ReportCount": 0,
//  "ReviewedBy": "string",
//  "ReviewedByName": "string",
//  "ReviewedContent": "string",
//  "ReviewedState": 0,
//  "ReviewedStateName": "string",
//  "ShareCount": 0,
//  "Source": "string",
//  "Topic": "string",
//  "TopicList": [
//    "string"
//  ]
class ArticleInfoBean {
    /**
     * The sample keys above leave out CreatedDate, EditedDate, ReviewedDate and ShareInfo, which
     * are still declared here.
     */
    val ArticleCategoryId: String? = null
    val ArticleCategoryName: String? = null
    /**
     * Counts are nullable Ints, so callers must handle null apart from zero.
     */
    val CommentCount: Int? = null
    val CopyRight: String? = null
    val CreatedBy: String? = null
    val CreatedByHeadImageUrl: String? = null
    val CreatedByName: String? = null
    val CreatedDate: String? = null
    val Description: String? = null
    val EditedBy: String? = null
    val EditedByName: String? = null
    /**
     * Typed Any, so callers must check its runtime type before using it.
     */
    val EditedDate: Any? = null
    val FavoriteCount: Int? = null
    val FileList: List<String>? = null
    val Id: String? = null
    val IsHot: Boolean? = null
    val IsOwnPraise: Boolean? = null
    val IsTop: Boolean? = null
    val Name: String? = null
    val OldName: String? = null
    val PraiseCount: Int? = null
    val ReadCount: Int? = null
    val ReportCount: Int? = null
    val ReviewedBy: String? = null
    val ReviewedByName: String? = null
    val ReviewedContent: String? = null
    val ReviewedDate: String? = null
    val ReviewedState: Int? = null
    val ReviewedStateName: String? = null
    val ShareCount: Int? = null
    /**
     * The only var here, so share info can be attached after the bean is built.
     */
    var ShareInfo: ShareModel? = null
    val Source: String? = null
    val Topic: String? = null
    val TopicList: List<String>? = null
}
