/*
 * Page holder whose Items is a MutableList<T>, so T names the element type; all fields are
 * read-only outside the class.
 */
package com.lorviza.psychological.common.api

class PageResponse3<T> {
    var Items: MutableList<T>? = null
        private set
    var PageCount: Int = 0
        private set
    var PageNumber: Int = 0
        private set
    var PageSize: Int = 0
        private set
    var TotalItemCount: Int = 0
        private set
}
