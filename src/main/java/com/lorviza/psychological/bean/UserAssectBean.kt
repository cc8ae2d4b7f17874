/*
 * Holds a user's asset total as a BigDecimal, so a decimal amount like 0.00 stays exact.
 */
package com.lorviza.psychological.bean

import java.math.BigDecimal

class UserAssectBean {
    /**
     * "Id":"5c3cde84-a3ed-45a9-b0b3-e5c6f0dd5c39",
     * "TotalAmount":0.00
     */
    val Id: String? = null

    val TotalAmount: BigDecimal? = null

}
