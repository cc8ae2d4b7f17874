package com.lorviza.psychological.ui.activity.topic.model

import com.lorviza.psychological.model.ShareModel

class TopicDetailModel {


    /**
    id	int	群组id
    name	String	群组名称
    intro	String	简介
    image	String	封面图
    status	String	状态
    is_recommend	int	是否推荐
    view_num	int	游览数

    join_num	int	加入数
    createtime	Long	创建时间
    user_id	String	user_id
    cate_id	int	分类ID
    updatetime	Long	修改时间
    is_join	int	是否我加入了
    is_admin	int	是否我是管理员
    simple_rule	String	小规则
    detail_rule	String	详细规则
    is_auto_reply   自动回复开启状态
    auto_reply_content 自动回复内容
     */

    var convention: String? = null

    /**
     * id, join_num, is_recommend and view_num default to 0, never null.
     */
    var id = 0
    var join_num = 0
    var is_auto_reply: Int? = null
    var name: String? = null
    var intro: String? = null
    var image: String? = null
    var status: String? = null
    var is_recommend = 0
    var view_num = 0

    var auto_reply_content: String? = null

    var createtime: Long? = null
    var user_id: String? = null
    var cate_id: Int? = null
    var updatetime: Long? = null
    var is_join: Int? = null
    /**
     * True only when is_join equals 1; null or any other value means not joined.
     */
    val isJoin: Boolean
        get() = is_join != null && is_join?.toInt() == 1

    val isAdmin: Boolean get() {
        // Elvis binds tighter than ==, so a null is_admin becomes 0 and yields false.
        return is_admin?:0 == 1
    }

    var is_admin: Int? = null
    var simple_rule: String? = null
    var detail_rule: String? = null


    var ShareInfo: ShareModel? = null

}
