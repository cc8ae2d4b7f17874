/*
 * Carries a type string, an integer id and a non-null user id.
 */
package com.lorviza.psychological.ui.activity.message.event

class RemoveSuccessEvent(val type:String,val id:Int,val userId:String) {
}
