/*
 * Wraps a single tab name that is fixed at construction.
 */
package com.lorviza.psychological.ui.activity.square.model

class SearchPostUserTab(val tabName: String) {
}
