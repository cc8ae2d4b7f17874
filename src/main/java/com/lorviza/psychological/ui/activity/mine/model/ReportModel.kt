/*
 * Mutable report record whose fields start empty: id, content and item are null and createtime is
 * zero until something assigns them.
 */
package com.lorviza.psychological.ui.activity.mine.model

/**举报记录*/
class ReportModel {
    var id: Int? = null

    /**举报原因*/
    var content: String? = null

    /**举报时间（秒）*/
    var createtime: Long = 0

    /**被举报的内容*/
    var item: ReportItem? = null

    class ReportItem {
        var id: Int? = null
        var content: String? = null
    }
}
