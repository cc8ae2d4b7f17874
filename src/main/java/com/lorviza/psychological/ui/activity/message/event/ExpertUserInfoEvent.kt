/*
 * Bundles a tag, an optional user id and an optional expert user model.
 */
package com.lorviza.psychological.ui.activity.message.event

import com.lorviza.psychological.ui.activity.message.model.ExpertUserModel

class ExpertUserInfoEvent(val tag: String,val userId:String?,val expertUser: ExpertUserModel?) {
}
