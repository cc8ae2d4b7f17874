/*
 * Mutable nullable fields that callers set: ConsultType, ExpertId, ConsultNumber and ProductId.
 */
package com.lorviza.psychological.bean

class CreateListenOrderReq {
    var ConsultType: String? = null
    var ExpertId: String? = null
    var ConsultNumber: Int? = null
    var ProductId: String? = null
}
