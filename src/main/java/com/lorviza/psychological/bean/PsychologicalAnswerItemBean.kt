/*
 * Holds one answer to a test question: mutable nullable strings for ids, option and times, and an
 * integer point that starts at zero.
 */
package com.lorviza.psychological.bean

class PsychologicalAnswerItemBean {
    var option_chosen:String?=null
    var option_content:String?=null
    var question_id:String?=null
    var answer_id:String?=null
    var guess_id:String?=null
    var end_time:String?=null
    var start_time:String?=null
    var point = 0
}
