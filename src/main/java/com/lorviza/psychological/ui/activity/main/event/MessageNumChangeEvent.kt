/*
 * Event carrying a message count; the class itself does not validate it.
 */
package com.lorviza.psychological.ui.activity.main.event

class MessageNumChangeEvent(val messageNum: Int)
