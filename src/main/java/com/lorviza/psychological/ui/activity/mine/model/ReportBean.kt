package com.lorviza.psychological.ui.activity.mine.model

/**
 * item_id and item_type default to 0, which matches neither listed content type.
 */
class ReportBean {
    /**内容id*/
    var item_id = 0

    /**内容类型,1=动态,2=评论*/
    var item_type = 0

    /**举报类型 0其他 1不实信息 2人身攻击 3侵犯隐私 4色情低俗 5其他 */
    var reason_id: Int? = 0

    /**资讯内容*/
    var content: String? = null
}
