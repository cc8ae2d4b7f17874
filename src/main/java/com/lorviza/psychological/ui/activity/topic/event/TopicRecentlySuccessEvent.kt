/*
 * Carries a topic's recent-data model, which may be null.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.TopicRecentlyModel

class TopicRecentlySuccessEvent(val topicRecentlyModel: TopicRecentlyModel?)
