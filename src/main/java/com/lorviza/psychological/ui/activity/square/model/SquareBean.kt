/*
 * Immutable value of a name, numeric id and order string, with data-class equality.
 */
package com.lorviza.psychological.ui.activity.square.model

data class SquareBean(val name:String, val id:Int, val order:String){}
