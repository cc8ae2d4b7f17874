/*
 * Carries a CommonDetailModel, possibly null, together with the item id it belongs to.
 */
package com.lorviza.psychological.ui.activity.square.event

import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel

class CommonDetailSuccessEvent(
    val itemId: Int,
    val detailModel: CommonDetailModel?
)
