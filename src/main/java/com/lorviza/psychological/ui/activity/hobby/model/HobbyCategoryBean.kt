/*
 * One tab entry: type, position, optional id and display name.
 */
package com.lorviza.psychological.ui.activity.hobby.model

class HobbyCategoryBean(val type: String, val index: Int, val id: Int?, val name: String) {
}
