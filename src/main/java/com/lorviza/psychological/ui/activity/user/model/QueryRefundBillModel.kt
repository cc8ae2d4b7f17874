/*
 * Refund eligibility: whether a refund is allowed, the amount as text, and the display title and
 * description.
 */
package com.lorviza.psychological.ui.activity.user.model

class QueryRefundBillModel {
    //是否可申请退款
    var refundable: Boolean = false
    //可申请退款金额
    var refundableAmount: String? = null
    //退款标题
    var refundTitle: String? = null
    //退款描述
    var refundDesc: String? = null
}
