/*
 * Holds a story column's detail with the same fields as StoryCollectionModel plus intro; id and
 * story_num default to 0.
 */
package com.lorviza.psychological.ui.activity.life.model

/**
 * 生活 - 故事专栏详情
 */
class StoryDetailModel {
    var id: Int = 0
    var name: String? = null
    var image: String? = null
    var intro: String? = null
    var tag_text: String? = null
    var story_num: Int = 0
    /**
     * 最新一条故事
     */
    var last_story: StoryModel? = null
}
