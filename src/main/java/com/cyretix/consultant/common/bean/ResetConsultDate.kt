/*
 * Mutable holder whose fields all start null, so readers must handle absent values; actions nests
 * a ResetConsultDateActions carrying three allow flags.
 */
package com.cyretix.consultant.common.bean

class ResetConsultDate {
    var Description: String? = null
    var Id: String? = null
    var AppointmentDate: String? = null
    var AppointmentFullDate: String? = null
    var StartTime: String? = null
    var EndTime: String? = null
    var ExpertAddress: String? = null
    var IsInitiator: Boolean? = null
    var CreatedDate: String? = null
    var OrderId: String? = null
    var ReviewedStateName: String? = null
    var ReviewedState: Int? = null
    var actions: ResetConsultDateActions? = null
    var CreatedByName: String? = null

}
