/*
 * Pairs a nullable user id with a nullable note name.
 */
package com.lorviza.psychological.ui.activity.mine.event

class UserNoteNameSuccessEvent(
        val userId: String?,
        val noteName: String?
)
