/*
 * Carries a topic id with its non-null detail model.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel

class TopicDetailSuccessEvent(val id: Int, val topicDetailModel: TopicDetailModel)
