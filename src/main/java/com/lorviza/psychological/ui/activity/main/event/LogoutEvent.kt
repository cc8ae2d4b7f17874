/*
 * Event with no payload; the type itself is the whole signal.
 */
package com.lorviza.psychological.ui.activity.main.event

class LogoutEvent
