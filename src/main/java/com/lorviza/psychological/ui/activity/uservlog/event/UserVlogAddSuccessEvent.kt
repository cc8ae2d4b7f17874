package com.lorviza.psychological.ui.activity.uservlog.event

/**
 * 发布VLog事件
 */
class UserVlogAddSuccessEvent
