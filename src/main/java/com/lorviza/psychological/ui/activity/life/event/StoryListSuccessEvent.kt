/*
 * Pairs an id with StoryCollectionModel items but, unlike StoryCollectionListSuccessEvent, carries
 * no page.
 */
package com.lorviza.psychological.ui.activity.life.event

import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel

class StoryListSuccessEvent(val id: Int, val storyCollectionList: List<StoryCollectionModel>)
