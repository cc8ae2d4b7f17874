/*
 * Holds a single read flag that defaults to 1, meaning read.
 */
package com.lorviza.psychological.ui.activity.message.model

class UnReadMsgModel {

    /**
     * is_read : 0:未读 1:已读
     */
    var is_read: Int  = 1


    /**
     * Any value other than 1 counts as unread.
     */
    fun isRead(): Boolean {
        return is_read==1
    }
}
