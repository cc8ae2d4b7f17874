/*
 * Carries one question set with its listing, result and score data, mostly as nullable strings
 * that Gson fills by exact field name. Two fields instead accept several JSON keys.
 */
package com.lorviza.psychological.bean

import com.google.gson.annotations.SerializedName

class GuessDataBean {
    var PPaperId: String? = null
    var PaperResultId: String? = null
    var PublishId: String? = null
    var count: String? = null
    var description: String? = null
    var end_time: String? = null
    var has_joined: String? = null
    var image_uri //封面
            : String? = null
    var PaperId //题集id
            : String? = null
    var guess_group_id //题集id
            : String? = null
    var tags: String? = null
    var time_status: String? = null
    var next_cursor: String? = null
    /**
     * Score and counts are strings, so callers must parse them before doing arithmetic.
     */
    var total_get_score //用户总得分
            : String? = null
    var total_right_count //用户总答对题目数
            : String? = null
    var announce_answer: String? = null

    /**
     * Gson reads paperName, PaperName or title into this field; if several are present, the last
     * one processed wins.
     */
    @SerializedName(value = "paperName", alternate = ["PaperName", "title"])
    var paperName: String? = null

    /**
     * Accepts questionList, QuestionList or items, and parses each element as a GuessDataItemBean.
     */
    @SerializedName(value = "questionList", alternate = ["QuestionList", "items"])
    var questionList: List<GuessDataItemBean>? = null
}
