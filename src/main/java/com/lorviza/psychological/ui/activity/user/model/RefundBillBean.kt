/*
 * Refund amount, defaulting to 0.0, with a description that defaults to a fixed label.
 */
package com.lorviza.psychological.ui.activity.user.model

class RefundBillBean {
    var refundAmount: Double = 0.0
    var refundDesc: String = "申请退款"
}
