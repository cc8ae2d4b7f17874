/*
 * Event wrapping a nullable UserAgent, so receivers must handle a null bean.
 */
package com.lorviza.psychological.ui.activity.main.event

import com.chen.mvvpmodule.bean.UserAgent

class UserAgentEvent(val bean: UserAgent?)
