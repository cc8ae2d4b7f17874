/*
 * Immutable holder pairing an id with an is_anonymous integer value.
 */
package com.lorviza.psychological.ui.activity.life.event

class ChangeRealNameEvent(val id: Int, val is_anonymous: Int)
