/*
 * Pairs a nullable user id with a nullable UserRecentlyModel.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.mine.model.UserRecentlyModel

class UserRecentlySuccessEvent(val userId: String?, val model: UserRecentlyModel?)
