/*
 * Holds the three counters listed in the comment below; each one is nullable and starts as null,
 * not zero.
 */
package com.lorviza.psychological.ui.activity.topic.model

class TopicRecentlyModel{

           /*

       "add_post_num": 1,  //新增文章数量

            "add_funs_num": 2,  //新增粉丝数量

            "add_comment_num": 3,  //新增评论数量
             */
    var add_post_num:Int? = null

    var add_funs_num:Int? = null

    var add_comment_num:Int? = null

}
