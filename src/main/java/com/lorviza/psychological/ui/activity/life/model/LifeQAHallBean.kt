/*
 * Pairs a display name with an id, compared by value.
 */
package com.lorviza.psychological.ui.activity.life.model

data class LifeQAHallBean(
    val name: String, val id: Int
)
