/*
 * Holds one test report result as read-only nullable fields, with report_mark carrying a grade
 * letter such as "C" in the sample.
 */
package com.lorviza.psychological.bean

class TestResultBean {
    /**
     * "guess_id": 35,
     * "report_id": 81,
     * "report_no": 40001,
     * "report_mark": "C",
     * "status": "on",
     * "share_des": "单日，乘用车行驶里程小于50公里时车主的驾驶行为评估趋于正常。",
     * "created_by": 10001,
     * "updated_by": 10003,
     * "created_at": 1657031925,
     * "updated_at": 1657034292
     */
    val guess_id: Int? = null
    val report_id: Int? = null
    val report_no: Int? = null
    val report_mark: String? = null
    val report_path: String? = null
    val report: String? = null
    val status: String? = null
    val share_des: String? = null
    /**
     * created_by and updated_by are Long, while the id fields above are Int.
     */
    val created_by: Long? = null
    val updated_by: Long? = null
    /**
     * The timestamps are stored as Int, which holds the ten-digit sample values such as
     * 1657031925.
     */
    val created_at: Int? = null
    val updated_at: Int? = null
}
