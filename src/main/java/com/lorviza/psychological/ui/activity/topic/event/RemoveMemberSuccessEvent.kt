/*
 * Reports a removed member by list index; userId may be null.
 */
package com.lorviza.psychological.ui.activity.topic.event

class RemoveMemberSuccessEvent(val index: Int, val userId: String?)
