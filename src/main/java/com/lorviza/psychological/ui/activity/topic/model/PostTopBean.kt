/*
 * Mutable holder of nullable topic fields; each one starts as null until it is assigned.
 */
package com.lorviza.psychological.ui.activity.topic.model

class PostTopBean{
    var id:Int? = null
    var topicId:Int? = null
    var is_top:Int? = null
    var top_title:String? = null
    var top_time:Int? = null
}
