/*
 * Three mutable flags, each false until its owner sets it.
 */
package com.cyretix.consultant.common.bean

class ResetConsultDateActions {
    var allowCance:Boolean = false
    var allowReject:Boolean = false
    var allowAgree:Boolean = false
}
