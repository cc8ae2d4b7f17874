/*
 * Holds a single name string, which is null until set.
 */
package com.lorviza.psychological.ui.activity.treehole.model

/**
 * 随机花名
 */
class FlowerNameModel {
    var name: String? = null
}
