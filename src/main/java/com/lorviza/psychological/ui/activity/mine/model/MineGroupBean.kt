/*
 * Holds a type code and tab name, both fixed at construction.
 */
package com.lorviza.psychological.ui.activity.mine.model

class MineGroupBean(type: String, tabName: String) {
    val type = type//create 我管理的，join 我加入的
    val tabName = tabName
}
