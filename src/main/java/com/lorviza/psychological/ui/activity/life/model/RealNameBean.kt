/*
 * Holds an id with an is_anonymous flag, both fixed at construction.
 */
package com.lorviza.psychological.ui.activity.life.model

class RealNameBean(val id: Int, val is_anonymous: Int) {
}
