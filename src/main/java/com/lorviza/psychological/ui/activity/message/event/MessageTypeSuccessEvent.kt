/*
 * Carries only a list of message types, which may be null.
 */
package com.lorviza.psychological.ui.activity.message.event

import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel

class MessageTypeSuccessEvent(val messageTypeList:List<MessageTypeModel>?) {
}
