/*
 * Holds a payment method, an app type and a string total amount, all initially null.
 */
package com.lorviza.psychological.common.api.req

class RechargeReq {

    var PayMethod:Int? = null
    var AppType:Int? = null
    var TotalAmount:String? = null
}
