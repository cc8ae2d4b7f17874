/*
 * Immutable category entry; id is the only field that may be null, and all the others are
 * required.
 */
package com.lorviza.psychological.ui.activity.topic.model

class TopicCategoryBean(val type:String,val index:Int, val id:Int?, val name:String, val isMyTopic:Boolean, val isDialog: Boolean){

}
