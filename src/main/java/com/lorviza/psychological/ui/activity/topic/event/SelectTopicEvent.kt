/*
 * Carries the id and non-null name of the topic the user picked.
 */
package com.lorviza.psychological.ui.activity.topic.event

class SelectTopicEvent(val topicId: Int, val topicName: String)
