/*
 * Holds one paper result: an id plus a nested report with title, scores, price, tags, result
 * grades and factor scores. Each nested class also implements Serializable, which Java
 * serialization of the outer object requires.
 */
package com.lorviza.psychological.bean

import java.io.Serializable

class PaperInfoBean:Serializable {
    var id: Int? = null
    var psy_report: PsyReportDTO? = null

    class PsyReportDTO:Serializable {
        var user_result_id: Int? = null
        var title: String? = null
        var description: String? = null
        /**
         * Scores are kept as strings, so any numeric use must parse them first.
         */
        var score: String? = null
        var average_score: String? = null
        var stand_score: String? = null
        /**
         * is_priced and price are non-null and start at false and 0.0.
         */
        var is_priced = false
        var alias_id: String? = null
        var price = 0.0
        var image_uri: String? = null
        var guess_id: Int? = null
        var suggest: String? = null
        var finish_time:Long = 0
        var paper_result_id: Int? = null
        var tags: String? = null
        var color: String? = null
        var remark: String? = null
        var guess_group_id: String? = null
        var result_grade: List<ResultGradeDTO>? = null
        /**
         * This is a MutableList, so holders may add or remove factors in place, while result_grade
         * is read-only through its reference.
         */
        var factor_score: MutableList<FactorScoreDTO>? = null

        class ResultGradeDTO:Serializable {
            var proposal_h: String? = null
            var paper_result_grade_id: String? = null
            var proposal: String? = null
            var Proposal_a: String? = null
            var push_content: String? = null
        }

        class FactorScoreDTO :Serializable{
            var factor_stand_score: String? = null
            var factor_name: String? = null
            var factor_average_score: String? = null
            var factor_score: String? = null
        }
    }
}
