/*
 * Holds one read-only integer id, and the class adds no behavior.
 */
package com.lorviza.psychological.ui.activity.message.event

class UpdateReadStatusEvent(val id:Int){
}
