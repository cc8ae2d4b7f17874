package com.lorviza.psychological.ui.activity.uservlog.event

/**
 * 删除事件
 */
class DelectSuccessEvent(val tag: String?, val type: Int?, val id: Int?)
