/*
 * Represents a second-level reply in a comment list built with the adapter library's multi-item
 * entities. getItemType always returns 2, which sets this type apart from other item types in the
 * same list. Equality depends on Id alone.
 */
package com.lorviza.psychological.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SecondLevelBean : MultiItemEntity {
    var Id: String? = null
    var MainCommentId: String? = null
    var CreatedByHeadImage: String? = null
    var CreatedByName: String? = null
    var CreatedBy: String? = null
    var ToReplyUserIdName: String? = null
    var ToReplyUserId: String? = null
    var Description: String? = null
    var CreatedDateFormat: String? = null
    var CreatedDate: String? = null
    /**
     * PraiseCount is the number, and PraiseCountFixed holds a separate text form of it.
     */
    var PraiseCount: Long = 0
    var PraiseCountFixed: String? = null
    var IsOwnPraise: Boolean? = null
    var isReply // 1是回复  2是被回复
            = 0
    var totalCount: Long = 0
    /**
     * These position counters are mutable and start at 0.
     */
    var position = 0
    var positionCount = 0
    var childPosition = 0
    val IsOwn: Boolean? = null
    val IsAuthor: Boolean? = null
    override fun getItemType(): Int = 2


    /**
     * Two beans are equal when their Ids match, and this includes both Ids being null.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj !is SecondLevelBean) {
            return false
        }
        return obj.Id == Id
    }
}
