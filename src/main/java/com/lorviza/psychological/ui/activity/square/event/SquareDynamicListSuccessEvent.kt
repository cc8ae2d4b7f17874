/*
 * Carries a page, its nullable sort order and a nullable list of MultiFunctionModel dynamics.
 */
package com.lorviza.psychological.ui.activity.square.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

class SquareDynamicListSuccessEvent(
    val page: Int,
    val order: String?,
    val dynamicList: List<MultiFunctionModel>?
)
