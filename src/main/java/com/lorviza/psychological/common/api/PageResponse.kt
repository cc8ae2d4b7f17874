/*
 * Page holder whose setters are private, so callers outside the class only read the id, paging
 * counts and total; items and psy_reports both use the generic T.
 */
package com.lorviza.psychological.common.api

class PageResponse<T> {
    var id: Int = 0
        private set
    var items: T? = null
        private set
    var pageCount: Int = 0
        private set
    var pageNumber: Int = 0
        private set
    var pageSize: Int = 0
        private set
    var psy_reports: T? = null
        private set
    var totalItemCount: Int = 0
        private set
}
