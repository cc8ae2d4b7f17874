package com.lorviza.psychological.ui.activity.hobby.event

/**
 * Reports a successful join, holding an index, an item id and a group id string.
 */
class JoinGroupSuccessEvent(val index: Int, val id: Int, val groupId: String)
