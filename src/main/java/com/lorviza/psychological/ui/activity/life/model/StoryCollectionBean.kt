/*
 * Pairs a required name with an id, compared by value.
 */
package com.lorviza.psychological.ui.activity.life.model

data class StoryCollectionBean(
    val name: String, val id: Int
)
