/*
 * Declares the view and presenter pair for the topic screens, with the presenter covering
 * category, topic and post lists, details, membership, comments, praise, follows, uploads and
 * pinning. Every presenter method returns Unit, so any result has to reach the screen by some
 * other channel. The list calls take page and limit for paging.
 */
package com.lorviza.psychological.ui.activity.topic.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.topic.model.AddTopicBean
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.model.PostTopBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean

interface TopicContract {
    /**
     * Adds no members to BaseView, so a topic screen's view only has to meet BaseView's contract.
     */
    interface View : BaseView {

    }

    /**
     * Callers may pass null for the nullable parameters, such as tag, is_recommend, cate_id,
     * search, order, topicId, isTop and status. tag and index travel alongside the query values.
     */
    interface Presenter : BasePresenter {
        //获取话题分类
        fun getCategoryList(type: String, tag: String?)

        //获取话题列表
        fun getTopicList(tag: String, type: String, page: Int, limit: Int, is_recommend: Int?, index: Int, cate_id: Int?, search: String?)

        //获取话题帖子列表
        fun getMultiFunctionList(type: String, tag: String?, index: Int, page: Int, limit: Int, order: String?, topicId: Int?, isTop: Int?, status: Int?)

        //获取话题帖子详情
        fun getTopicPostDetail(id: Int)

        //获取话题近期数据
        fun getTopicRecentlyData(topicId: Int)

        //添加话题
        fun addTopic(addTopicBean: AddTopicBean)

        //编辑话题
        fun editTopic(bean: EditTopicBean)

        //获取话题详情
        fun getTopicDetail(id: Int)

        //获取话题成员列表
        fun getMemberList(topicId: Int, page: Int, limit: Int)

        //添加话题帖子
        fun addTopicPost(addBean: AddMultiFunctionBean)

        //文件上传
        fun uploadFile(tag: String, fileType: Int, filePath: String)

        //点赞
        fun sendPraise(item_type: Int, item_id: Int, is_praise: Int)

        /**
         * Takes an itemType and itemId pair, the same shape used by join, quit and
         * getCommentReplyList.
         */
        fun topicView(itemType: Int, itemId: Int)

        //获取评论信息
        fun getCommentInfo(commentId: Int)

        //用户关注
        fun followUser(tag: String, type: Int, userId: String, isFollow: Int)

        //加入
        fun join(itemType: Int, itemId: Int)

        //退出
        fun quit(itemType: Int, itemId: Int)

        //获取评论回复列表
        fun getCommentReplyList(itemType: Int, itemId: Int)

        //发布评论
        fun sendComment(item_type: Int, item_id: Int, content: String?)

        //发布评论回复
        fun sendCommentReply(item_type: Int, item_id: Int, content: String?)

        //移除话题成员
        fun removeMember(bean: RemoveMemberBean)

        //设置话题帖子置顶
        fun setPostTop(bean: PostTopBean)
    }
}
