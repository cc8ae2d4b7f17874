/*
 * Holds a tab index and name, both fixed at construction.
 */
package com.lorviza.psychological.ui.activity.mine.model

class MineLifeTabBean(index: Int, name: String) {
    val index = index
    val name = name
}
