/*
 * Holds a flat set of mutable user profile, binding, VIP, counter and balance values, with no
 * behaviour of its own. Nearly every property is nullable and starts as null, so callers must
 * null-check before use and cannot tell a missing value from one that was never set. Three
 * properties are non-null numbers that start at zero instead. Unlike the order beans, it does not
 * implement Serializable.
 */
package com.lorviza.psychological.bean

class MeforpsyBean {
    var his_name: String? = null
    var avatar: String? = null
    var wechat_image: String? = null
    var wechat_nickname: String? = null
    var is_vip: Boolean? = null
    var vip_detail: String? = null
    var vip_title_text: String? = null
    var vip_type: String? = null
    var vip_uri: String? = null
    var is_bind_alipay: Boolean? = null
    var his_department: String? = null
    var his_id: Int? = null
    /**
     * This is non-null and defaults to 0, so a zero here cannot be told apart from an id that was
     * never assigned.
     */
    var his_patient_id:Long = 0
    var his_patient_name: String? = null
    var inpatient_no: String? = null
    var his_role: String? = null
    /**
     * This has the same zero default as his_patient_id, while uid is a nullable Long, so code
     * reading both must handle 0 and null separately.
     */
    var patient_id:Long = 0
    var alipay_user_id: String? = null
    var alipay_username: String? = null
    var token: String? = null
    var op_uid:Int? = null
    var uid:Long? = null
    var tl_client_id:Int? = null
    var tl_client_name:String? = null
    var theme_id:Int? = null
    var display_name: String? = null
    var real_name: String? = null
    var income: String? = null
    /**
     * Unlike the nullable counters, this is a plain Int that reads as 0 when unset.
     */
    var commission: Int = 0
    var investment: String? = null
    var industry: String? = null
    var dept_id: String? = null
    var weixin_bind: Boolean? = null
    var qq_bind: Boolean? = null
    var weibo_bind: Boolean? = null
    var gender: String? = null
    var birthday: String? = null
    var tel: String? = null
    var country: String? = null
    var company: String? = null
    var position: String? = null
    var personal_link: String? = null
    var comment_count: Int? = null
    var order_count: Int? = null
    var follow_count: Int? = null
    var follow_theme_count: Int? = null
    var follow_normal_theme_count: Int? = null
    var follow_column_count: Int? = null
    var save_count: Int? = null
    var identify_status: Boolean? = null
    var invite_nums: Int? = null
    var available_coupon_count: Int? = null
    var education: String? = null
    var mobile: String? = null
    var hobby: String? = null
    var email: String? = null
    var is_default_name: Boolean? = null
    var is_on_service: Boolean? = null
    var username: String? = null
    var third_from: String? = null
    var third_uid: String? = null
    var balance: Int? = null
    var ios_balance: Int? = null
    var withdrawal_limit: Int? = null
    var total_income: Int? = null
    var uri: String? = null
    var news_letter:String? = null
    var introduction:String? = null
}
