package com.lorviza.psychological.ui.activity.uservlog.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel

/**
 * 获取多功能标签
 *
 */
class MultiFunctionListSuccessEvent(
    val type: String,
    val page: Int,
    val id: Int,
    val multiFunctionList: List<MultiFunctionModel>?
)
