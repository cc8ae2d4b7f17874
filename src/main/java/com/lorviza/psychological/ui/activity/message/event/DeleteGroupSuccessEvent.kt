/*
 * Holds one read-only integer id for subscribers and adds no behavior.
 */
package com.lorviza.psychological.ui.activity.message.event

class DeleteGroupSuccessEvent(val id:Int) {
}
