/*
 * Holds one appointment slot's date, times and review state as read-only nullable values, and is
 * Serializable so it can be written out whole.
 */
package com.lorviza.psychological.bean

import java.io.Serializable

class NewOrderDateBean :Serializable{
    val Id: String? = null
    val OrderId: String? = null
    val AppointmentDate: String? = null
    val StartTime: String? = null
    val EndTime: String? = null
    val AppointmentFullDate: String? = null
    val Description: String? = null
    val ReviewedState: Int? = null
    val ReviewedStateName: String? = null
    val IsInitiator: Boolean? = null
}
