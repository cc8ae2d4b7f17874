/*
 * Wraps one non-null StoryDetailModel in a read-only property.
 */
package com.lorviza.psychological.ui.activity.life.event

import com.lorviza.psychological.ui.activity.life.model.StoryDetailModel

class StoryDetailSuccessEvent(val storyDetail: StoryDetailModel)
