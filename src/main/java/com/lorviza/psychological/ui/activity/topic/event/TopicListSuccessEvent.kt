/*
 * Carries a page of topics with the tag, type, page and index of the request.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.TopicModel

/**
 * id and topicList may be null; receivers must check both.
 */
class TopicListSuccessEvent(val tag: String, val page: Int, val type: String, val index: Int, val id: Int?, val topicList: List<TopicModel>?)
