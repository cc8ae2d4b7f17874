/*
 * Holds a price offer and the user's purchase state for a test. Prices are ints, period and
 * original price are doubles, and some flags stay nullable.
 */
package com.lorviza.psychological.bean

class GuessPriceBean {

    var is_paid = false
    var id = 0
    var spu_id = 0
    var min_product_price = 0
    var price = 0
    var name: String? = null
    var period = 0.0
    var origin_price = 0.0
    var end_time_timestamp = 0
    var bought_count = 0
    var is_can_renewal: Boolean? = null
    var is_multi_products: Boolean? = null
    var discount_copywriting: String? = null
    var discount_text: String? = null
    var order_no: String? = null
    /**
     * Nullable, so a missing value stays null rather than false or zero.
     */
    var is_finish_test // 完测
            : Boolean? = null
    var weekly_bought_count // 准备参加人数
            : Int? = null
}
