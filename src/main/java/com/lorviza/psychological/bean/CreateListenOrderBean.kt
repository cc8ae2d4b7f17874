/*
 * Holds a single read-only nullable Id string, null by default.
 */
package com.lorviza.psychological.bean

class CreateListenOrderBean {
    val Id: String? = null
}
