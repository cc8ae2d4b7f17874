package com.lorviza.psychological.ui.activity.login.event

/**
 * 登陆成功
 */
class LoginSuccessEvent
