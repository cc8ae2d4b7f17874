/*
 * Reports a successful quit for the item with the given id.
 */
package com.lorviza.psychological.ui.activity.topic.event

class QuitSuccessEvent(val id: Int)
