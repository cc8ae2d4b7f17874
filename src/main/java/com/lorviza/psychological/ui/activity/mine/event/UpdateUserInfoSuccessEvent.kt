/*
 * Both type and bean are non-null, so receivers can read them directly.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean

class UpdateUserInfoSuccessEvent(val type: String, val bean: UpdateUserInfoBean)
