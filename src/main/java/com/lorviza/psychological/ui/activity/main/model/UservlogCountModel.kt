/*
 * Plain mutable holder of a record-day count and a chosen date.
 */
package com.lorviza.psychological.ui.activity.main.model

class UservlogCountModel {

    var vlog_day: Int = 0      //几天记录
    var currDate: String? = null        //选择的日期
}
