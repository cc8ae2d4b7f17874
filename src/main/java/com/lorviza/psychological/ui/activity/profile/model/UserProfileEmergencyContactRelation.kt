/*
 * Lists emergency-contact relations, where key repeats the constant name and value holds a Chinese
 * label.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class UserProfileEmergencyContactRelation(val key: String, val value: String) {
    Parents("Parents", "父母"),
    Couple("Couple", "夫妻"),
    Child("Child", "子女"),
    Lovers("Lovers", "情侣"),
    Friend("Friend", "亲友"),
    Classmate("Classmate", "同学"),
    Other("Other", "其他"),
}
