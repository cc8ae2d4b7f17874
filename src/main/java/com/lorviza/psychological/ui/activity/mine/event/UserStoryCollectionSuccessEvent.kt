/*
 * Bundles a page, a nullable user id and a nullable list of StoryCollectionModel items.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel

class UserStoryCollectionSuccessEvent(
    val page: Int,
    val userId: String?,
    val storyCollectionList: List<StoryCollectionModel>?
)
