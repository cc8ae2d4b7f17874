/*
 * Holds one message type with its latest message; it counts as unread only when is_unread_msg
 * equals exactly 1.
 */
package com.lorviza.psychological.ui.activity.main.model

class MessageTypeModel {

    var type: String? = null

    var is_unread_msg: Int = 0
    var msg: MessageModel? = null

    fun isUnRead(): Boolean {
        return is_unread_msg == 1
    }
}
