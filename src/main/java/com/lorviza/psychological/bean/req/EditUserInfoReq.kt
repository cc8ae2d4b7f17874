/*
 * Holds the profile fields sent to edit a user's info; every field is nullable and starts null.
 */
package com.lorviza.psychological.bean.req

class EditUserInfoReq {
    var NickName: String? = null //用户昵称
    var HeadImageUrl: String? = null //头像
    var SexType: Int? = null
    var Birthday: String? = null //生日
    var Description: String? = null //用户简介
}
