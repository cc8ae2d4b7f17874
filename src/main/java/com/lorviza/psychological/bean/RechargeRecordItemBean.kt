/*
 * Describes one recharge or payment record with read-only fields that start as null. The sample
 * above shows that money arrives as preformatted strings.
 */
package com.lorviza.psychological.bean

class RechargeRecordItemBean {

    /**
     * "Id":"42fc5ce9-26c0-483c-aacf-0d5a4ae18216",
     * "PayDate":"2022-06-24T11:39:12.647",
     * "PayType":1,
     * "ProductName":"中级会员 393.94秒币",
     * "TotalAmount":"¥1.00",
     * "RealPayAmount":"¥0.00",
     * "TradeNo":"2022062452280",
     * "CreatedDate":"2022-06-24T11:39:12.647",
     * "BillState":20,
     * "BillStateName":"交易-支付完成"
     */
    val Id: String? = null
    val PayDate: String? = null
    val PayType: Int? = null
    val ProductName: String? = null
    val TotalAmount: String? = null
    val RealPayAmount: String? = null
    val TradeNo: String? = null
    val CreatedDate: String? = null
    /**
     * The sample value here is the number 20, and its readable label comes in BillStateName.
     */
    val BillState: String? = null
    val BillStateName: String? = null

}
