package com.lorviza.psychological.ui.activity.main.model

/**
 * 广场首页 tab：index 为页码，name 为标题
 */
class SquareHomeTabBean(val index: Int, val name: String)
