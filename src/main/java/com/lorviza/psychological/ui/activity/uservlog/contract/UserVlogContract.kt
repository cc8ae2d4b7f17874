/*
 * Pairs a View that adds nothing to BaseView with a Presenter that declares the vlog, comment,
 * reply, praise, follow, delete, configuration and file upload requests, leaving their behaviour
 * to implementations.
 */
package com.lorviza.psychological.ui.activity.uservlog.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView

interface UserVlogContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {

        fun getAllUserVlogList(page: Int, limit: Int)

        fun getUserVlogDetails(id: Int)

        fun sendPraise(item_type: Int, item_id: Int, is_praise: Int)

        fun getBasicConfig(type: String)

        /**
         * Every parameter has a default, so callers can name only the fields they set: is_open
         * falls back to 1 and all the others to null.
         */
        fun addUserVlog(
            type: String? = null,
            mood: Int? = null,
            emotion_source: Int? = null,
            content: String? = null,
            is_open: Int = 1,
            position: String? = null,
            image: MutableList<String>? = null,
            video: MutableList<String>? = null
        )

        /**
         * UploadFileSuccessEvent has tag and fileType fields matching these parameters, plus a
         * nullable FileModel.
         */
        fun uploadFile(tag: String, fileType: Int, filePath: String)

        fun sendComment(item_type: Int, item_id: Int, content: String?)

        fun getCommentInfo(commentId: Int)

        fun followUser(tag: String, type: Int, userId: String, isFollow: Int)

        fun delete(tag: String?, type: Int, id: Int)

        fun getCommentReplyList(itemType: Int, itemId: Int)

        fun sendCommentReply(item_type: Int, item_id: Int, content: String?)
    }
}
