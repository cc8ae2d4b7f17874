package com.lorviza.psychological.ui.activity.mine.event

/**
 * Has no fields and is not a data class, so only its type carries meaning.
 */
class ReportSuccessEvent
