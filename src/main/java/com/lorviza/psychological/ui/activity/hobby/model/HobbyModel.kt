/*
 * Holds one group's fields; every field is nullable and starts as null, so readers must handle
 * values that never arrived.
 */
package com.lorviza.psychological.ui.activity.hobby.model

/**
 * 晴友群
 */
class HobbyModel {
    var id: Int? = null
    /**
     * 融云群组id
     */
    var code: String? = null
    var name: String? = null
    var image: String? = null
    var intro: String? = null
    var cate_id: Int? = null
    /**
     * 1 已加入
     */
    var is_join: Int? = null
}
