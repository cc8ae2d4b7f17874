/*
 * Wraps one nullable EapAuthenticationData, which readers must null-check.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData

class MineEAPSuccessEvent(
        val model: EapAuthenticationData?
)
