/*
 * Read-only pair of a tab name and a nullable user id.
 */
package com.lorviza.psychological.ui.activity.mine.model

class TabBean(name: String,userId: String?){
    val name = name
    val userId = userId
}
