/*
 * Carries a single flag, isRead, for whoever receives the event.
 */
package com.lorviza.psychological.ui.activity.message.event

class UnReadMsgSuccessEvent(val isRead:Boolean) {
}
