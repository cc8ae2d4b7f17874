/*
 * Holds a consultant record in snake_case property names. Every property is a val initialised to
 * null, so it can only hold another value if it is set through reflection. Counts and ids are
 * mostly Int?, and flags are Boolean?.
 */
package com.lorviza.psychological.bean

class ConsultantItemBean {

    val BorthScope: String? = null
    val Service_product_id: Int? = null
    val accumulative_hour: Int? = null
    val aptitude: String? = null
    val area: String? = null
    /**
     * categories is typed Any?, so callers must check or cast its runtime type before they use it.
     */
    val categories: Any? = null
    val city: String? = null
    /**
     * client is Long?, while the other numeric fields are Int?.
     */
    val client: Long? = null
    val content_count: Int? = null
    val credentials: String? = null
    val description: String? = null
    val fixed_follower_count: Int? = null
    val follower_count: Int? = null
    val front_uid: Int? = null
    val id: Int? = null
    val identify_id: Int? = null
    val identify_status: Int? = null
    val image_uri: String? = null
    val image_url: String? = null
    val is_followed: Boolean? = null
    val is_on_call: Boolean? = null
    val is_on_pour: Boolean? = null
    val is_on_service: Boolean? = null
    val is_priced: Boolean? = null
    val is_push: Boolean? = null
    val province: String? = null
    val rating_count: Int? = null
    val rating_score: Int? = null
    val service_way: String? = null
    val sex: Int? = null
    val skill_field: String? = null
    val status: String? = null
    val theme_extra: String? = null
    val theme_type: String? = null
    val title: String? = null
    val today_update_count: Int? = null
    val updated_at: Int? = null
    val uri: String? = null
    val url: String? = null


}
