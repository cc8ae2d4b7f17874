/*
 * Sets out what a view and a presenter for the personal home screens must provide to each other:
 * View adds nothing to BaseView, and Presenter lists every request and action. Each Presenter
 * method returns Unit, so none hands data straight back, and results must reach the caller some
 * other way. Many calls take a tag string or a page and limit pair, so one presenter can serve
 * several callers and paged lists.
 */
package com.lorviza.psychological.ui.activity.mine.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.mine.model.RemoveFansBean
import com.lorviza.psychological.ui.activity.mine.model.ReportBean
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean

interface MineHomeContract {
    /**
     * View declares no members of its own, so a view type needs only what BaseView already
     * requires.
     */
    interface View : BaseView
    interface Presenter : BasePresenter {
        fun getBasicConfig(tag: String)
        fun getUserInfo(tag: String, user_id: String?)
        fun getCommentInfo(id: Int)
        fun getUserRecently(user_id: String?)
        /**
         * Unlike the other tagged calls, tag is nullable here, so implementations must cope with a
         * null tag.
         */
        fun getUserComment(tag: String?, page: Int, limit: Int, user_id: String?)
        fun getUserPostVlog(tag: String, page: Int, limit: Int, is_anonymous: Int?, user_id: String?)
        fun getUserPraiseVlog(tag: String, page: Int, limit: Int)
        fun getUserPraiseComment(page: Int, limit: Int)
        /**
         * These defaults of null apply to every caller. Kotlin forbids an overriding
         * implementation from declaring its own defaults, so they can only be changed here.
         */
        fun getGroupList(tag: String, page: Int, limit: Int, is_recommend: Int? = null, cate_id: Int? = null, search_word: String? = null)
        fun getUserFollowList(page: Int, limit: Int, user_id: String? = null, search: String? = null)
        fun getUserFriendList(page: Int, limit: Int, user_id: String? = null, search: String? = null)
        fun getUserFansList(page: Int, limit: Int, user_id: String? = null, search: String? = null)
        fun getUserStoryCollection(page: Int, limit: Int, user_id: String?)
        /**
         * is_favorites is nullable but defaults to false, so an omitted argument and an explicit
         * null reach the implementation as different values.
         */
        fun getExpertShortListForApp(page: Int, limit: Int, search: String? = null, is_favorites: Boolean? = false)
        fun getUserComplainedReport(page: Int, limit: Int)
        fun getUserComplaintReport(page: Int, limit: Int)
        fun getUserByToken(tag: String)
        fun getUserStatics()
        fun updateUserInfo(type: String, bean: UpdateUserInfoBean)
        fun report(bean: ReportBean)
        fun share(item_type: Int, itemId: Int)
        fun cancelExpertFavorites(bean: ExpertFavoritesBean)
        fun setUserNoteName(bean: UserNoteNameBean)
        fun setRealName(bean: RealNameBean)
        fun removeFans(bean: RemoveFansBean)
        fun sendComment(bean: SendCommentBean)
        fun sendCommentReply(type: Int, id: Int, content: String?)
        fun sendPraise(type: Int, id: Int, is_praise: Int)
        fun delComment(tag: String, comment_id: Int)
        fun uploadFile(tag: String, file_type: Int, sel_files: String)
        fun uploadHeadAndBgFile(tag: String, file_type: Int, sel_files: String)
        fun delete(tag: String, type: Int, id: Int)
        fun followUser(tag: String, type: Int, userId: String, is_follow: Int)
    }
}
