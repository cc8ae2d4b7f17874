/*
 * Groups recent vlog and topic lists with a single post; every field is nullable and starts out
 * null.
 */
package com.lorviza.psychological.ui.activity.mine.model

import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel

class UserRecentlyModel {

    /**我转发过的vlog*/
    var my_vlog: List<MultiFunctionDetailsModel>? = null

    var my_post: MultiFunctionDetailsModel? = null
    /**我最近使用过的topic*/
    var my_topic: List<TopicModel>? = null
}
