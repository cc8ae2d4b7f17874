/*
 * Mutable holder for the fields of a new post. Every field is settable, and 12 of the 14 start as
 * null.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

class AddMultiFunctionBean {
    var topic_id: Int? = null
    var hobby_circle_id: Int? = null
    var position: String? = null
    var content: String? = null
    var title: String? = null
    var type: String? = null
    var mood: Int? = null
    /**
     * is_open starts at 1 and is_anonymous at 0, so both have a value even when they are never
     * set.
     */
    var is_open: Int = 1
    var is_anonymous: Int = 0
    var emotion_source: Int? = null
    var story_collection_id:Int?=null
    var image: List<String>? = null
    var video: List<String>? = null
    var user_flower_name: String? = null
}
