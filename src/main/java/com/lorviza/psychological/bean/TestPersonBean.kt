package com.lorviza.psychological.bean

/**
 * patient_id is a Long, wide enough for any int ID.
 */
class TestPersonBean {
    /**
     * patient_id	int
     * 受测人ID
     */
    val patient_id: Long? = null

    /**
     * inpatient_no	string
     * 受测人编号
     */
    val inpatient_no: String? = null
}
