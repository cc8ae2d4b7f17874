/*
 * Holds a category's id and name, both null until assigned.
 */
package com.lorviza.psychological.ui.activity.topic.model

/**
 * 分类
 */
class CategoryModel {
    var id: Int? = null
    var name: String? = null
}
