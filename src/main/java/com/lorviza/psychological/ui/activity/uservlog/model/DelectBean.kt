/*
 * Holds one optional id, copied from the constructor argument into a mutable property.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

class DelectBean(id: Int? = null) {
    var id:Int?=id
}
