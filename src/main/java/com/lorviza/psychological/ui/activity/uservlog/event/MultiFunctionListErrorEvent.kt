/*
 * Unlike MultiFunctionListSuccessEvent, it holds only page and id, with no type or list.
 */
package com.lorviza.psychological.ui.activity.uservlog.event

class MultiFunctionListErrorEvent(val page: Int, val id: Int)
