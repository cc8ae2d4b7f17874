/*
 * Pairs a View that adds nothing to BaseView with a Presenter listing the requests a screen may
 * issue: banners, question and story details, real-name settings, comments and replies, praise,
 * story and collection lists, basic configuration and deletion. Only signatures live here, so each
 * implementation decides how results travel back to the view.
 */
package com.lorviza.psychological.ui.activity.life.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean

interface LifeQAHallContract {
    /**
     * Declares no members of its own, so any BaseView implementation already satisfies it.
     */
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {
        fun getPageBannerList(page: String)
        fun getQuestionDetails(id: Int)
        fun setRealName(bean: RealNameBean)
        fun getCommentInfo(commentId: Int)
        fun getCommentReplyList(itemId: Int)
        fun sendCommentReply(item_type: Int, item_id: Int, content: String?)
        fun sendComment(item_type: Int, item_id: Int, content: String?)
        fun getBasicConfig(type: String)
        fun getStoryList(type: String, tagId: Int, page: Int, limit: Int, storyCollectionId: Int)
        /**
         * Only storyId is nullable in this signature; every other argument must be supplied.
         */
        fun getMultiFunctionList(type: String, id: Int, page: Int, limit: Int, order: String, storyId: Int?)
        fun addMultiFunction(bean: AddMultiFunctionBean)
        fun sendPraise(item_type: Int, item_id: Int, is_praise: Int)
        fun getStoryDetail(id: Int)
        /**
         * tagId and search are the only nullable parameters here; id, type, page and limit are
         * required.
         */
        fun getStoryCollectionList(
            id: Int,
            type: String,
            page: Int,
            limit: Int,
            tagId: Int?,
            search: String?
        )

        fun delete(tag: String, type: Int, id: Int)
    }
}
