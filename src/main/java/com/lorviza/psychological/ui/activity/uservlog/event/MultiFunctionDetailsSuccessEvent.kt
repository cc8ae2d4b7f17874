package com.lorviza.psychological.ui.activity.uservlog.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel

/**
 * 获取多功能详情
 */
class MultiFunctionDetailsSuccessEvent(val multiFunctionDetailsModel: MultiFunctionDetailsModel?)
