/*
 * Holds an order id, labels, score, content and anonymity flag, all nullable.
 */
package com.lorviza.psychological.common.api.req

class ReviewOrderAddReq {


    var OrderId:String? = null
    var Labels:List<String>? = null
    var Score:Int? = null
    var Content:String? = null
    var IsAnonymous:Boolean? = null
}
