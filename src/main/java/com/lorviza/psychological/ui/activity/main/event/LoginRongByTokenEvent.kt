/*
 * Carries the RongInfoBean from getRongToken; it is null when that request fails.
 */
package com.lorviza.psychological.ui.activity.main.event

import com.lorviza.psychological.bean.RongInfoBean

class LoginRongByTokenEvent(val bean: RongInfoBean?)
