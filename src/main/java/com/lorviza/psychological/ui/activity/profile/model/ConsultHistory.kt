/*
 * Maps consult-count ranges, with key holding a short code such as "<10" and value a Chinese
 * label.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class ConsultHistory(val key: String, val value: String) {
    None("None", "没有"),
    SHI("<10", "10次以下"),
    SANSHI("10-30", "10次-30次"),
    FIFTY("31-50", "31次-50次"),
    MORE_FIFTY(">50", "50次以上")
}
