/*
 * Describes one question in a set: its text, options and images, the user's chosen answer and
 * whether it was right, as read by Gson from snake_case or capitalized keys. Every setter is
 * private, so other code can only read the values that Gson wrote through reflection.
 */
package com.lorviza.psychological.bean

import com.google.gson.annotations.SerializedName

class GuessDataItemBean {
    @SerializedName("answer_content")
    var answerContent: String? = null
        private set

    @SerializedName("answer_option")
    var answerOption: String? = null
        private set

    /**
     * A list, so one question can carry several image URIs.
     */
    @SerializedName("image_uri")
    var imageUri: List<String>? = null
        private set

    /**
     * Nullable, so an absent key stays null rather than becoming false.
     */
    @SerializedName("is_user_right")
    var isUserRight: Boolean? = null
        private set

    /**
     * Any of the three key spellings fills this field; the last one processed wins.
     */
    @SerializedName(value = "questionId", alternate = ["question_id", "QuestionId"])
    var questionId: String? = null
        private set

    @SerializedName(value = "questionName", alternate = ["QuestionName", "question_title"])
    var questionName: String? = null
        private set

    @SerializedName("question_type")
    var questionType: String? = null
        private set

    @SerializedName("show_answer")
    var showAnswer: Boolean? = null
        private set

    @SerializedName("user_chosen_content")
    var userChosenContent: String? = null
        private set

    @SerializedName("user_chosen_option")
    var userChosenOption: String? = null
        private set

    @SerializedName("question_no")
    var questionNo //问题序号
            : String? = null
        private set

    @SerializedName("guess_id")
    var guessId: String? = null
        private set

    /**
     * Read from the capitalized AnswerList key, and each element is parsed as an AnswerItemBean.
     */
    @SerializedName("AnswerList")
    var answerList: List<AnswerItemBean>? = null
        private set
    /**
     * Has no annotation, so Gson matches the JSON keys options and score exactly.
     */
    var options: String? = null
        private set
    var score: Int? = null
        private set

    @SerializedName("PQuestionId")
    var pQuestionId: String? = null
        private set

    @SerializedName("QuestionNumber")
    var questionNumber: Int? = null
        private set

    @SerializedName("QuestionLineNumber")
    var questionLineNumber: Int? = null
        private set

    /**
     * Mapped from the IsMultiSelect key, and the initializer leaves it at 1 when that key is
     * absent.
     */
    @SerializedName("IsMultiSelect")
    val isMultiSelect = 1
}
