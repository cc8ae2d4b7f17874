/*
 * Holds nine mutable boolean flags, each starting false, so any flag a caller never sets reads as
 * not allowed.
 */
package com.cyretix.consultant.common.bean

class ResetConsultActions {
    var allowPay: Boolean = false
    var allowCancel: Boolean = false
    var allowUpdate: Boolean = false
    var allowPhoneCall: Boolean = false
    var allowFinish: Boolean = false
    var allowReview: Boolean = false
    var allowBuyAgain: Boolean = false
    var allowDelete: Boolean = false
    var allowResetConsultDate: Boolean = false
}
