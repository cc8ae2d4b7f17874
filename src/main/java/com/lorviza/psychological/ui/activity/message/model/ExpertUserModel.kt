/*
 * Mutable holder for an expert's profile, status and counts, with accessors derived from the raw
 * fields.
 */
package com.lorviza.psychological.ui.activity.message.model

class ExpertUserModel {
    /**
     * 用户id
     */
    var Id: String? = null

    /**
     * 用户昵称
     */
    var Name: String? = null

    /**
     * 用户头像
     */
    var HeadImageUrl: String? = null

    /**
     * 在线状态 0：不在线 1：在线
     */
    var IsOnline = 0
    var SexType = 0

    /**
     * 性别名称
     */
    var SexTypeName: String? = null

    /**
     * 持证年限
     */
    var HoldCertificateYearLength = 0

    /**
     * 工作状态名称
     */
    var WorkStatusName: String? = null

    /**
     * 工作状态
     */
    var WorkStatus = 0

    /**
     * 工作状态颜色
     */
    var WorkStatusColor: String? = null

    /**
     * 点评量
     */
    var CommentCount = 0

    /**
     * 咨询量
     */
    var ConsultCount = 0
    var ROW_NUMBER = 0
    /**
     * Only IsOnline == 1 counts as online; 0 or any other value, such as 2, reads as offline.
     */
    val isOnline: Boolean
        get() = IsOnline == 1

    /**
     * Renders the year count as text, so 3 becomes "3".
     */
    fun workYear(): String {
        return HoldCertificateYearLength.toString()
    }

    fun workStatus(): String? {
        return WorkStatusName
    }

    /**
     * Declared nullable, yet it always returns SexType, which defaults to 0.
     */
    val gender: Int?
        get() = SexType
}
