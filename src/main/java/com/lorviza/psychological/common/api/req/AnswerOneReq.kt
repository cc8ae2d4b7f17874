/*
 * Mutable holder of one answer; guess_id starts at 0, the other three fields start null.
 */
package com.lorviza.psychological.common.api.req

class AnswerOneReq {
    var guess_id = 0
    var question_id: String? = null
    var option_content: String? = null
    var option_chosen: String? = null
}
