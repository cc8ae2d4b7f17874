/*
 * Carries one nullable follow id, so readers must handle null.
 */
package com.lorviza.psychological.ui.activity.mine.event

class RemoveFansSuccessEvent(val followId: Int?)
