package com.lorviza.psychological.bean

//  "Id": "string",
//  "Name": "string",
//  "CallName": "string",
//  "Description": "string",
class AssureBean {
    /**
     * Not in the sample keys above; may be null, so check before iterating.
     */
    val AssureExtensionList: List<AssureItemBean>? = null
    val CallName: String? = null
    val CreatedDate: String? = null
    val Description: String? = null
    val Id: String? = null
    val Name: String? = null
}
