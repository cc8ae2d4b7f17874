/*
 * Mutable pair of a nullable item id and item type, both null at first.
 */
package com.lorviza.psychological.ui.activity.topic.model

class TopicViewBean{
    var item_id:Int? = null
    var item_type:Int? = null
}
