/*
 * Holds an order id with a new appointment date, time range, note and address id; all fields are
 * nullable.
 */
package com.lorviza.psychological.bean.req

class OrderResetDateReq {
    var OrderId: String? = null
    var AppointmentDate: String? = null
    var StartTime: String? = null
    var EndTime:String? = null
    var Description:String? = null
    var Id:String? = null
    var ExpertAddressId:String? = null
}
