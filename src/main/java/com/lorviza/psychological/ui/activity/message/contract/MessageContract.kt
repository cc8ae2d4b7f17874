/*
 * Declares the request surface for the message screens as a view–presenter pair. The presenter
 * side lists the calls a screen can make for groups, messages, comments, follows, members and user
 * profiles, while the view side adds nothing of its own. Implementations receive only ids, paging
 * values and request beans here. How results reach the view is left to BaseView and the
 * implementing classes.
 */
package com.lorviza.psychological.ui.activity.message.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean

interface MessageContract {
    /**
     * Empty body, so a class satisfies this side of the contract by implementing BaseView alone.
     */
    interface View : BaseView {

    }

    /**
     * The default null arguments on getGroupList pass to every override, and Kotlin forbids an
     * override from redeclaring them, so any change to those defaults belongs in this interface.
     */
    interface Presenter : BasePresenter {
        /**
         *小组列表接口
         */
        fun getGroupList(
            type: String,
            page: Int,
            limit: Int,
            is_recommend: Int? = null,
            cate_id: Int? = null,
            search: String? = null,
        )
        /**
         *小组详情页接口
         */
        fun getGroupDetail(
            id: Int,
            code: String,
        )
        /*
         * 消息页面
         * */
        fun getMessageType()
        fun getMessageList(type:String,page: Int,limit: Int)
        fun setReaded(bean: ReadBean)
        fun delComment(tag: String,itemId:Int)
        fun followUser(tag:String, type:Int, userId:String, isFollow:Int)
        fun sendCommentReply(item_type:Int,item_id:Int,content:String)
        fun getExpertUserInfo(tag:String,userId:String)
        fun getGroupMember(hobbyId:Int, page:Int, limit:Int)
        fun removeMember(bean: RemoveMemberBean)
        /***
         * 获取用户信息
         */
        fun getUserInfo(tag:String,userId:String)

        fun getCommentInfo(commentId:Int)
        /**
         * 设置备注名
         */
        fun setUserNoteName(bean: UserNoteNameBean)
        /**
         *删除小组
         */
        fun deleteGroup(id:Int)
        /**
         *退出小组
         */
        fun quit(itemType:Int,itemId:Int)
        /**
         *加入小组
         */
        fun join(tag:String,itemType:Int,itemId:Int)
        /**
         *点赞功能
         */
        fun sendPraise(item_type:Int,item_id:Int,is_praise:Int)

        /**
         * 评论回复列表
         */
        fun getCommentReplyList(itemType:Int,itemId:Int)
        /**
         * 评论发表
         */
        fun sendComment(bean:SendCommentBean)


    }
}
