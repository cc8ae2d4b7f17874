/*
 * Pairs a page number with a nullable list of ReportModel entries.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.mine.model.ReportModel

class UserComplaintReportSuccessEvent(
        val page: Int,
        val reportList: List<ReportModel>?
)
