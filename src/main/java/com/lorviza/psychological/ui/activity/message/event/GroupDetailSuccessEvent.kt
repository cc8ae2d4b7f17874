/*
 * Carries an integer id, a string code and a non-null group info model.
 */
package com.lorviza.psychological.ui.activity.message.event

import com.lorviza.psychological.ui.activity.message.model.GroupInfoModel

class GroupDetailSuccessEvent(val id:Int,val code:String,val groupInfo: GroupInfoModel) {
}
