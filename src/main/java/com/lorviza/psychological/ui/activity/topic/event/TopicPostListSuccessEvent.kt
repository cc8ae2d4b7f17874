/*
 * Carries a page of topic posts with its page, index, tag and id.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

/**
 * index is var; tag, id and the list may each be null.
 */
class TopicPostListSuccessEvent(val page: Int, var index: Int, val tag: String?, val id: Int?, val multiFunctionList: List<MultiFunctionModel>?)
