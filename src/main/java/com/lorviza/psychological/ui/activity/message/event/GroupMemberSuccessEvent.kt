/*
 * Carries a hobby id, an Int page and a member list that may be null.
 */
package com.lorviza.psychological.ui.activity.message.event

import com.lorviza.psychological.ui.activity.message.model.GroupMemberModel

class GroupMemberSuccessEvent(val hobbyId:Int,val page:Int,val memberList:List<GroupMemberModel>?) {
}
