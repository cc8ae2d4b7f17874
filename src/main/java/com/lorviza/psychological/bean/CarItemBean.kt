/*
 * Holds only a read-only nullable Int id, null by default.
 */
package com.lorviza.psychological.bean

class CarItemBean {
    val id: Int? = null
}
