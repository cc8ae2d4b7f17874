package com.lorviza.psychological.ui.activity.mine.model

/**返回参数*/
class UserPostVlogModel {
}
