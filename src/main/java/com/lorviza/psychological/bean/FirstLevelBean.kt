/*
 * Holds one top-level comment with its replies, counts, author and date fields, and always reports
 * item type 1 so a multi-item list adapter can choose its layout.
 */
package com.lorviza.psychological.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FirstLevelBean : MultiItemEntity {
    /**
     * Replies under this comment; stays null when none were assigned.
     */
    var ChildrenCommentList: List<SecondLevelBean>? = null
    var CommentCount: Long = 0
    var CommentCountFixed: String? = null
    var CreatedBy: String? = null
    var CreatedByHeadImage: String? = null
    var CreatedByName: String? = null
    var CreatedDate: String? = null
    var CreatedDateFormat: String? = null
    var Description: String? = null
    var Id: String? = null
    var IsAuthor: String? = null
    var IsOwn: String? = null
    var IsOwnPraise: Boolean? = null
    var PraiseCount: Long = 0
    var PraiseCountFixed: String? = null
    var position = 0
    var positionCount = 0
    /**
     * Every instance returns 1, so all of them share one view type.
     */
    override fun getItemType(): Int = 1
}
