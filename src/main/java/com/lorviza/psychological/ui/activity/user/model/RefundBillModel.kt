package com.lorviza.psychological.ui.activity.user.model

/**
 * Refund submission result; message is shown to the user as is.
 */
class RefundBillModel {
    //退款结果提示
    var message: String? = null
}
