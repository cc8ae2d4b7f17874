/*
 * Carries one integer id, fixed at construction and never changed.
 */
package com.lorviza.psychological.ui.activity.message.model

class ReadBean(
    val id: Int
)
