/*
 * One tag with an id (default 0), a name, an image and a select flag that starts false.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

/**
 * 基础配置标签（心情、情绪来源、问答标签、故事标签）
 */
class VariousTagModel {
    var id: Int = 0
    var name: String? = null
    var image: String? = null
    /**
     * 本地选中状态
     */
    var select: Boolean = false
}
