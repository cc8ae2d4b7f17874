/*
 * Enumerates emotional states, where each key equals its constant name and value carries a Chinese
 * label.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class EmotionState(val key: String, val value: String){
    Single("Single", "单身"),
    InLove("InLove", "恋爱"),
    Married("Married", "已婚"),
    Divorced("Divorced", "离异"),
    Widowed("Widowed", "丧偶"),
    Other("Other", "其他")
}
