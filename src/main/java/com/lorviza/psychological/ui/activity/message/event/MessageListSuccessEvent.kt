/*
 * Carries a type string, an Int page and a message list that may be null.
 */
package com.lorviza.psychological.ui.activity.message.event

import com.lorviza.psychological.ui.activity.main.model.MessageModel

class MessageListSuccessEvent(val type:String,val page:Int,val messageList: List<MessageModel>?) {
}
