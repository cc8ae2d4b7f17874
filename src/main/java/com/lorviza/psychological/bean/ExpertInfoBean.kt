/*
 * Holds an expert's profile summary. Most values are nullable strings, even the counts.
 */
package com.lorviza.psychological.bean

class ExpertInfoBean {
    val CertTypeName: String? = null
    val CommentCount: String? = null
    val ConsultCount: String? = null
    val HeadImageUrl: String? = null
    val HoldCertificateYearLength: String? = null
    val Id: String? = null
    val Name: String? = null
    val ReviewAvgScore: Float? = null
    val ReviewGoodRate: String? = null
    val WorkStatusColor: String? = null
    val WorkStatusName: String? = null
    /**
     * WorkStatus is a non-null Int that defaults to -1, unlike the nullable fields around it.
     */
    val WorkStatus = -1
}
