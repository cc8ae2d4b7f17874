/*
 * Reports a successful join, with a String type and an item id.
 */
package com.lorviza.psychological.ui.activity.topic.event

class JoinSuccessEvent(val type: String, val id: Int)
