/*
 * Carries the category id of a newly added topic to whoever receives it.
 */
package com.lorviza.psychological.ui.activity.topic.event

class AddTopicSuccessEvent(val cateId: Int)
