/*
 * Links a story name to its tag id and its collection's id and name.
 */
package com.lorviza.psychological.ui.activity.life.model

data class StoryBean(
    val storyCollectionName: String?,
    val name: String?,
    val tagId: Int,
    val storyCollectionId: Int
)
