package com.lorviza.psychological.ui.activity.uservlog.event

import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel

/**
 * 获取多功能/发布帖子标签
 *
 */
class VariousTagSuccessEvent(
    val type: String,
    val variousTagList: List<VariousTagModel>?
)
