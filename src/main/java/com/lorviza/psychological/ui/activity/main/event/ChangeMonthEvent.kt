/*
 * Event carrying a chosen year and month; the class applies no range checks.
 */
package com.lorviza.psychological.ui.activity.main.event

class ChangeMonthEvent(val year: Int, val month: Int)
