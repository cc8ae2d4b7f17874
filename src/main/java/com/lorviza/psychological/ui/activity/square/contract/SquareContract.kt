/*
 * Pairs a presenter and a view interface under one contract for this package. Presenter declares
 * requests that all return Unit, so no result reaches the caller as a return value. They cover
 * configuration, categories, dynamics, topic lists and details, praise, comments and replies,
 * search, deletion, follow, join and quit, and file upload. View adds no methods of its own to
 * BaseView.
 */
package com.lorviza.psychological.ui.activity.square.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean

interface SquareContract {
    interface Presenter : BasePresenter {
        fun getBasicConfig(type: String)
        fun getCategoryList(type: String, tag: String?)
        /**
         * Kotlin lets only this declaration carry the defaults and implementations cannot
         * redeclare them, so a call naming no arguments sends is_open 1 and every other field
         * null.
         */
        fun addSquareDynamic(
            type: String? = null,
            emotion_source: Int? = null,
            content: String? = null,
            is_open: Int = 1,
            position: String? = null,
            image: List<String>? = null,
            video: List<String>? = null
        )

        fun addTopicPost(addBean: AddMultiFunctionBean)
        fun getSquareDynamicList(page: Int, limit: Int, order: String?)
        /**
         * Every parameter must be passed except cate_id and search, which may be null, for example
         * to list without a category or query.
         */
        fun getTopicList(
            tag: String,
            type: String,
            page: Int,
            limit: Int,
            is_recommend: Int,
            index: Int,
            cate_id: Int?,
            search: String?
        )

        fun getTopicDetail(id: Int)
        fun getUserVlogDetails(id: Int)
        fun sendPraise(item_type: Int, item_id: Int, is_praise: Int)
        fun getCommentInfo(commentId: Int)
        fun getCommentReplyList(itemType: Int, itemId: Int)

        fun sendComment(bean: SendCommentBean)
        fun sendCommentReply(item_type: Int, item_id: Int, content: String?)

        fun getSearchPostList(page: Int, limit: Int, search: String)

        fun getSearchUserList(page: Int, limit: Int, search: String)
        /**
         * tag may be null here, while delComment requires a non-null tag.
         */
        fun delete(tag: String?, type: Int, id: Int)
        fun delComment(tag: String, itemId: Int)
        fun getCommonDetail(id: Int)
        fun followUser(tag: String, type: Int, userId: String, isFollow: Int)
        fun join(itemType: Int, itemId: Int)
        fun quit(itemType: Int, itemId: Int)

        /**
         * fileType is a plain Int and filePath a non-null String, so callers must resolve the path
         * before calling.
         */
        fun uploadFile(
            tag: String,
            fileType: Int,
            filePath: String
        )
    }

    interface View : BaseView
}
