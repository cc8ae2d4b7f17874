/*
 * Declares no fields, so the event's type alone is the signal it sends.
 */
package com.lorviza.psychological.ui.activity.square.event

class SearchPostUserEvent
