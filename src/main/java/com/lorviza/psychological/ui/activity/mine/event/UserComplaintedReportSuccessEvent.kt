/*
 * Has the same fields as UserComplaintReportSuccessEvent but is a separate class to match on.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.mine.model.ReportModel

class UserComplaintedReportSuccessEvent(
        val page: Int,
        val reportList: List<ReportModel>?
)
