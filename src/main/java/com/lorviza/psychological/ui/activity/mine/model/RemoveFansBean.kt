/*
 * Mutable holder for one follow_id, which stays null until assigned.
 */
package com.lorviza.psychological.ui.activity.mine.model

class RemoveFansBean {
    /**关注人的用户ID*/
    var follow_id: Int? = null
}
