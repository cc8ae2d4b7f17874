package com.lorviza.psychological.bean

//  "CreatedBy": "string",
//  "CreatedByName": "string",
//  "FileList": [
//   "string"
//  ],
//  "Id": "string",
//  "IsHot": true,
//  "IsTop": true,
//  "Name": "string",
//  "ReadCount": 0
class ArticleItemBean {
    var CreatedBy: String? = null
    var CreatedByName: String? = null
    var FileList: List<String>? = null
    var Id: String? = null
    /**
     * IsHot, IsTop and ReadCount start as false and 0, so reads need no null checks.
     */
    var IsHot = false
    var IsTop = false
    var Name: String? = null
    var ReadCount = 0

}
