/*
 * Bundles a page number and an id with StoryCollectionModel items, all exposed as read-only
 * properties.
 */
package com.lorviza.psychological.ui.activity.life.event

import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel

class StoryCollectionListSuccessEvent(val page: Int, val id: Int, val storyCollectionList: List<StoryCollectionModel>)
