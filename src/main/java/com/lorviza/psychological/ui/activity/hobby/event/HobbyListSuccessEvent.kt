package com.lorviza.psychological.ui.activity.hobby.event

import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel

/**
 * List result tagged with the requesting tab index and page, so each fragment accepts only its own
 * pages.
 */
class HobbyListSuccessEvent(val index: Int, val page: Int, val hobbyList: List<HobbyModel>)
