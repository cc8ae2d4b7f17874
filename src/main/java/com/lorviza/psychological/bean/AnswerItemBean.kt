/*
 * One answer option of a test question; every field is nullable, plus a transient UI check flag.
 */
package com.lorviza.psychological.bean

/**
 * 测评题目的选项
 */
class AnswerItemBean {
    var id: String? = null
    var key: String? = null
    var answer: String? = null
    var point: Int? = null

    /**
     * 界面选中状态
     */
    @Transient
    var isChecked: Boolean = false
}
