/*
 * Pairs an order id with a pre-service state code and message, all nullable.
 */
package com.lorviza.psychological.bean

class OrderPreServiceStatusBean {
    val OrderId: String? = null
    val OrderPreServiceState: Int? = null
    val Message: String? = null
}
