/*
 * Request body that names an expired appointment time by ID, together with a review state code: 0,
 * 10 or 20.
 */
package com.lorviza.psychological.bean

class ReviewedOrderResetConsultDateReq {
    // 已过期的预约时间ID
    var OrderResetConsultDateId: String? = null

    /**
     * 该时间是否已评价或拒绝，该参数可用变量覆盖为使用JS或JQuery的常量形式
     *
     *
     * 常量枚举：0=未评价，10=已评价，20=拒绝
     */
    var OrderResetDateReviewedStateType: Int? = null
}
