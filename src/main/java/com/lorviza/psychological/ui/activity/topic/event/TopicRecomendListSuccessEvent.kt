/*
 * Same fields as TopicListSuccessEvent except tag; id and topicList may be null.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.TopicModel

class TopicRecomendListSuccessEvent(val page: Int, val type: String, val index: Int, val id: Int?, val topicList: List<TopicModel>?)
