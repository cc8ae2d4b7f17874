/*
 * Pairs a page number with a list of MultiFunctionModel posts that may be null.
 */
package com.lorviza.psychological.ui.activity.square.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

class SearchPostListSuccessEvent(
    val page: Int,
    val postList: List<MultiFunctionModel>?
)
