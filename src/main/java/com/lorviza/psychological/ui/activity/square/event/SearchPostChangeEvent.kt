/*
 * Wraps one search string, declared non-null, as a single event object.
 */
package com.lorviza.psychological.ui.activity.square.event

class SearchPostChangeEvent(val searchText: String)
