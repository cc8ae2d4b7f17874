/*
 * Lists education levels, each with a short lowercase key and a display label.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class UserProfileTopEducation(val key: String, val value: String) {
    GZYX("gzyx", "高中以下"), GZ("gz", "高中"), DZ("dz", "大专"), BK("bk", "本科"), SS("ss", "研究生及以上"), BS("bs", "博士")

}
