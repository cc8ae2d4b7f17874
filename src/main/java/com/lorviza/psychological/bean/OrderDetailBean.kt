/*
 * Describes one consultation order: its state, payment, expert, consultant and appointment fields,
 * plus reset-consult action and date objects. Most fields are read-only and default to null, so
 * after construction only CompanyId, IsEap, actions and resetConsultDate can be changed.
 */
package com.lorviza.psychological.bean

import com.cyretix.consultant.common.bean.ResetConsultActions
import com.cyretix.consultant.common.bean.ResetConsultDate

import java.io.Serializable

class OrderDetailBean : Serializable{
    val OrderModuleType: Int? = null
    val CloseReason: String? = null
    var CompanyId: String? = null
    val BuyCountText: String? = null
    /**
     * ConsultAge and BuyCount are inferred as non-null Ints starting at 0, unlike the nullable
     * fields around them.
     */
    val ConsultAge = 0
    val PayDate: String? = null
    val FirstStartDate: String? = null
    val ExpertId: String? = null
    val ConsultName: String? = null
    val ConsultType: String? = null
    val ProductName: String? = null
    val CreatedDate: String? = null
    val ConsultPhone: String? = null
    val PayType: String? = null
    val PayTypeName: String? = null
    val TradeNo: String? = null
    val UserId: String? = null
    val ProductId: String? = null
    val AppointmentFullDate: String? = null
    val ConsultSex: String? = null
    val ConsultSexName: String? = null
    val ExpertAddress: String? = null
    val AppointmentDate: String? = null
    val TotalAmount: String? = null
    val RealPayAmount: String? = null
    val ExpertName: String? = null
    val ConsultTypeName: String? = null
    val BuyCount = 0
    val ExpertHeadImageUrl: String? = null
    val ExpertUserId: String? = null
    val FirstEndDate: String? = null
    val OrderNo: String? = null
    val OrderState: Int? = null
    val OrderStateName: String? = null
    val Id: String? = null
    val ConsultAsk: String? = null
    val FinishDate: String? = null
    val IsMeal: String? = null
    var IsEap: Boolean? = null
    /**
     * Java serialization of an instance with actions or resetConsultDate set succeeds only if
     * those types are Serializable too.
     */
    var actions: ResetConsultActions? = null
    var resetConsultDate: ResetConsultDate? = null
}
