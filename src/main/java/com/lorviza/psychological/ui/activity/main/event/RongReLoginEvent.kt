/*
 * Event with no payload; receivers act on its type alone.
 */
package com.lorviza.psychological.ui.activity.main.event

class RongReLoginEvent
