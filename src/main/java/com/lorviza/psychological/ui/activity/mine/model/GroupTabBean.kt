/*
 * Read-only tab entry carrying a group name, a group key, a nullable speak flag and a click
 * interceptor listener.
 */
package com.lorviza.psychological.ui.activity.mine.model

import com.lorviza.psychological.ui.activity.message.fragment.OnClickItemInterceptorListener

class GroupTabBean(groupName: String?, groupKey: String?,canSpeak :Boolean?,listener: OnClickItemInterceptorListener) {
    val groupName = groupName
    val groupKey = groupKey//群id
    val canSpeak = canSpeak//是否开启禁言
    val listener = listener
}
