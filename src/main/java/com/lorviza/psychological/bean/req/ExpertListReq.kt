/*
 * Carries paging, keyword, region, ordering and filter criteria for an expert list query; every
 * field is nullable and starts null.
 */
package com.lorviza.psychological.bean.req

class ExpertListReq {
    var PageSize: Int? = null
    var PageIndex: Int? = null
    var KeyWords: String? = null
    var ProvinceCode: String? = null
    var CityCode: String? = null
    var AreaCode: String? = null
    var ExpertOrderBy: Int? = null
    var ConsultCategoryList: List<String>? = null
    var ConsultTypeList: List<String>? = null
    /**
     * These filters hold integer codes, while the other lists hold strings.
     */
    var EnumAgeTypeList: List<Int>? = null
    var ExpertCertificateList: List<String>? = null
    var EnumOtherFilterList: List<Int>? = null
    var CompanyId:String? = null
}
