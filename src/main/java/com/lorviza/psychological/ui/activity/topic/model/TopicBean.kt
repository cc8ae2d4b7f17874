/*
 * Immutable topic entry; isAdmin defaults to false when the caller leaves it out.
 */
package com.lorviza.psychological.ui.activity.topic.model

class TopicBean(val index:Int, val tag:String?, val id:Int, val name:String?, val isAdmin:Boolean = false){
}
