/*
 * Carries a topic's member list; the list may be null, not only empty.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.MemberModel

class MemberListSuccessEvent(val id: Int, val memberList: List<MemberModel>?)
