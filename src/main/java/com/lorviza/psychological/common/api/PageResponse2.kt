/*
 * Page holder with capitalised field names, read-only outside the class, that carries an
 * ExpertInfoBean alongside the generic Items and the paging counts.
 */
package com.lorviza.psychological.common.api

import com.lorviza.psychological.bean.ExpertInfoBean

class PageResponse2<T> {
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
    var ExpertInfo: ExpertInfoBean? = null
        private set
}
