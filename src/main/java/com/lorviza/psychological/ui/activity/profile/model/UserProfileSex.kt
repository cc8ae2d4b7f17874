/*
 * Maps each sex to a server key and a display label.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class UserProfileSex(val sexKey: String, val sexName: String) {
    MALE("2", "男"), FEMALE("1", "女")

}
