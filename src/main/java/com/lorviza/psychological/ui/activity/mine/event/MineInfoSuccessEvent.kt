/*
 * Bundles a required tag with a nullable user id and a nullable UserInfo.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.chen.mvvpmodule.bean.UserInfo

class MineInfoSuccessEvent(
    val tag: String,
    val userId: String?,
    val model: UserInfo?
)
