/*
 * Defines the MVP contract for tree-hole screens: the view adds nothing beyond BaseView, and the
 * presenter declares the network actions that TreeHolePresenter carries out. Every presenter
 * action returns nothing, and results reach screens through posted EventBus events or calls on the
 * view.
 */
package com.lorviza.psychological.ui.activity.treehole.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean

interface TreeHoleContract {

    interface View : BaseView {

    }

    interface Presenter : BasePresenter {
        fun getTopicDetail(id: Int)

        /**
         * 话题下帖子列表
         */
        fun getMultiFunctionList(
                type: String,
                tag: String?,
                id: Int,
                page: Int,
                limit: Int,
                order: String?,
                topicId: Int?,
                isTop: Int?
        )

        /**
         * Records that an item was viewed; the shown implementation ignores the reply.
         */
        fun topicView(
                itemType: Int,
                itemId: Int
        )

        fun join(
                itemType: Int,
                itemId: Int
        )

        fun quit(
                itemType: Int,
                itemId: Int
        )

        /**
         * 添加树洞帖子
         */
        fun addTreeTopic(bean: AddMultiFunctionBean)

        /**
         * 上传文件
         */
        fun uploadFile(tag: String, fileType: Int, filePath: String)

        /**
         * 随机花名
         */
        fun randGenerateFlowerName()

    }
}
