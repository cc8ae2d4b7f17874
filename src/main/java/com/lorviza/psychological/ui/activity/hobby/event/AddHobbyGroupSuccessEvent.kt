package com.lorviza.psychological.ui.activity.hobby.event

/**
 * Signals a new group in category cateId; matching HobbyChildFragment tabs reload page one.
 */
class AddHobbyGroupSuccessEvent(val cateId: Int)
