package com.lorviza.psychological.bean

// "Description": "string",
//    "ImageUrl": "string",
//    "Name": "string",
//    "OrderNum": "string"
class AssureItemBean {
    val Description: String? = null
    val ImageUrl: String? = null
    val Name: String? = null
    /**
     * A string, so plain sorting is textual: "10" comes before "9".
     */
    val OrderNum: String? = null
}
