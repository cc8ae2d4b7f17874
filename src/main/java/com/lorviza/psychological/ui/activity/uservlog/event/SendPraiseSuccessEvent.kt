package com.lorviza.psychological.ui.activity.uservlog.event

/**
 * 发表点赞事件
 *
 */
class SendPraiseSuccessEvent
