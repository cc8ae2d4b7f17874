/*
 * Request body for an expert list query, carrying category, age and sex filters, ordering,
 * keywords and paging; nullable fields default to null and EnumSexType to 0.
 */
package com.lorviza.psychological.common.api

class ExpertSingleListReq {
    var ConsultCategoryList: MutableList<String>? = null
    var EnumAgeTypeList: MutableList<Int>? = null
    var EnumSexType: Int = 0
    var ExpertOrderBy: Int? = null
    var KeyWords: String? = null
    var ListenOrImmediately: Int? = null
    var PageIndex: Int? = null
    var PageSize: Int? = null
}
