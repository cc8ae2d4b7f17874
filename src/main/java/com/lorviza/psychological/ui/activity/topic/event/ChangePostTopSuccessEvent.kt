/*
 * Reports a post's pinned state; topicId is var, so receivers can reassign it.
 */
package com.lorviza.psychological.ui.activity.topic.event

class ChangePostTopSuccessEvent(var topicId: Int, val postId: Int, val isTop: Boolean)
