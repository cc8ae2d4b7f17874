/*
 * Carries one test's listing data and the user's result in a single Serializable holder, so the
 * whole object can go through Java serialization. Every field is mutable and starts as null, zero
 * or false. The two list fields take report types nested in PaperInfoBean. The score fields stay
 * null until a result is set.
 */
package com.lorviza.psychological.bean

import java.io.Serializable
import java.util.ArrayList

class PsychologicalTestItemBean :Serializable{
    /**
     * guess_id is a non-null Int that defaults to 0, unlike the nullable user_result_id below.
     */
    var guess_id:Int = 0
    var title:String?=null
    var image_uri:String?=null
    var description:String?=null
    var start_time:String?=null
    var end_time:String?=null
    var today_join_count:String?=null
    var total_join_count:String?=null
    var fixed_join_count:String?=null
    var cost_score:String?=null
    var time_status:String?=null
    var has_joined:String?=null
    var guess_uri:String?=null
    var guessed_uri:String?=null
    var guess_group_id:String?=null
    var guess_group_name:String?=null
    /**
     * price is a binary floating-point Double, while is_priced is a separate flag that defaults to
     * false.
     */
    var price:Double = 0.0
    var is_priced:Boolean = false
    var tags:String? = null
    var client:String? = null
    var alias_id:String? = null
    var publish_id:String? = null
    var is_finished:String? = null
    var finish_time:Long = 0
    //生理状况
    var factor_score:ArrayList<PaperInfoBean.PsyReportDTO.FactorScoreDTO>? = null
    //心理压力状态
    var result_grade:ArrayList<PaperInfoBean.PsyReportDTO.ResultGradeDTO>? = null
    //心理疲劳
    var average_score: String? = null
    /**
     * score and stand_score are kept as strings, so callers parse them before doing any
     * arithmetic.
     */
    var score: String? = null
    var stand_score: String? = null
    var user_result_id: Int? = null



}
