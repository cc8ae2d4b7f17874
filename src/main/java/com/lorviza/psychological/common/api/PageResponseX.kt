/*
 * Capitalised page holder whose Items is T itself, so T covers the whole collection type.
 */
package com.lorviza.psychological.common.api

class PageResponseX<T> {
    var Items: T? = null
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
